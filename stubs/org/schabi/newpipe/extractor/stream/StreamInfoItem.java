/* Stand-in for the NewPipe extractor, which no registry serves: its services ask the stubs server (stubs/stubserver) through the Downloader given to NewPipe.init. */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItem;

public class StreamInfoItem extends InfoItem {
    private final StreamType streamType;
    private final String uploaderName;
    private final long duration;

    public StreamInfoItem(String name, String url, String thumbnailUrl, StreamType streamType, String uploaderName,
                          long duration) {
        super(name, url, thumbnailUrl);
        this.streamType = streamType;
        this.uploaderName = uploaderName;
        this.duration = duration;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }
}
