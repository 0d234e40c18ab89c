// Stand-in for the loudness controller the adapter is given.
package codec;

public class LoudnessController {
}
