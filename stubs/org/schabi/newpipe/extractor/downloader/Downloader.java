/* Stand-in for the NewPipe extractor, which no registry serves: its services ask the stubs server (stubs/stubserver) through the Downloader given to NewPipe.init. */
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;
import java.util.Collections;

public abstract class Downloader {
    public abstract Response execute(Request request) throws IOException;

    public Response get(String url) throws IOException {
        return execute(new Request("GET", url, Collections.emptyMap()));
    }
}
