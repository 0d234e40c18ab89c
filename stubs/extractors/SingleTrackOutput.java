// Stand-in for the one track output of a single-track extractor.
package extractors;

public class SingleTrackOutput implements extract.TrackOutput {
}
