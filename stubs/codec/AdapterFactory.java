// Stand-in for the factory of codec adapters.
package codec;

import java.io.IOException;

public interface AdapterFactory {
    AsyncCodecAdapter createAdapter(registry.CodecConfiguration configuration) throws IOException;
}
