// Stand-in for the extractor's track output.
package extract;

public interface TrackOutput {
}
