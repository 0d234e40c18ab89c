// Stand-in for the receiver of an extractor's tracks.
package extract;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
