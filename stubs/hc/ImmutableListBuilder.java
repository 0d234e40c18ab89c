// Stand-in for the immutable-list builder.
package hc;

public class ImmutableListBuilder extends CollectionBuilder {
    public ImmutableListBuilder(int expectedSize) {
        super(expectedSize);
    }
}
