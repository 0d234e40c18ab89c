package imaging;

// Stand-in for the encode settings holder.
public class EncodeSettings {
}
