// Stand-in for the encode settings holder.
package imaging;

public class EncodeSettings {
}
