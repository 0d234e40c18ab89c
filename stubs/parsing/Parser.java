// Stand-in for the media library's parser of a loaded stream.
package parsing;

import android.net.Uri;
import java.io.IOException;

public interface Parser {
    Object parse(Uri uri, datasource.SourceInputStream input) throws IOException;
}
