/* Stand-in for the NewPipe extractor, which no registry serves: its services ask the stubs server (stubs/stubserver) through the Downloader given to NewPipe.init. */
package org.schabi.newpipe.extractor;

import java.util.Arrays;
import java.util.List;

public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0, "youtube");
    public static final StreamingService SoundCloud = new StreamingService(1, "soundcloud");

    public static List<StreamingService> all() {
        return Arrays.asList(YouTube, SoundCloud);
    }

    private ServiceList() {
    }
}
