// Stand-in for the extractor's seek map.
package extract;

public interface SeekMap {
}
