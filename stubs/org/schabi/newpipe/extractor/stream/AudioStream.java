/* Stand-in for the NewPipe extractor, which no registry serves: its services ask the stubs server (stubs/stubserver) through the Downloader given to NewPipe.init. */
package org.schabi.newpipe.extractor.stream;

public class AudioStream {
    private final String content;
    private final int averageBitrate;
    private final String format;

    public AudioStream(String content, int averageBitrate, String format) {
        this.content = content;
        this.averageBitrate = averageBitrate;
        this.format = format;
    }

    /** The stream's URL. */
    public String getContent() {
        return content;
    }

    /** kbit/s. */
    public int getAverageBitrate() {
        return averageBitrate;
    }

    /** The file suffix of the stream's format, e.g. m4a. */
    public String getFormat() {
        return format;
    }
}
