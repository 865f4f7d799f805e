/* Stand-in for the NewPipe extractor, which no registry serves: its services ask the stubs server (stubs/stubserver) through the Downloader given to NewPipe.init. */
package org.schabi.newpipe.extractor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A service; its address on the stubs server is the system property newpipe.stub.url
 * (default http://localhost:8089) followed by the service's name.
 */
public class StreamingService {
    private final int serviceId;
    private final String name;

    StreamingService(int serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    /** The address of one of the service's pages, with its query parameter. */
    public String url(String page, String parameter, String value) {
        try {
            return System.getProperty("newpipe.stub.url", "http://localhost:8089") + "/" + name + "/" + page
                    + "?" + parameter + "=" + URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
