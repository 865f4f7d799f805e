/* Stand-in for the NewPipe extractor, which no registry serves: its services ask the stubs server (stubs/stubserver) through the Downloader given to NewPipe.init. */
package org.schabi.newpipe.extractor.stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StreamInfo {
    private final List<AudioStream> audioStreams;

    private StreamInfo(List<AudioStream> audioStreams) {
        this.audioStreams = audioStreams;
    }

    /** Looks a stream up by its URL: the server answers {"audio":[{"url","bitrate","format"}]}. */
    public static StreamInfo getInfo(StreamingService service, String url) throws IOException, ExtractionException {
        Response response = NewPipe.getDownloader().get(service.url("streams", "url", url));
        if (response.responseCode() != 200) {
            throw new ExtractionException("Stream lookup failed: HTTP " + response.responseCode());
        }
        try {
            // Only the audio streams are read here; the title, uploader, video streams and other
            // details NewPipe's StreamInfo carries are not built by this stub.
            JSONArray audio = new JSONObject(response.responseBody()).getJSONArray("audio");
            List<AudioStream> streams = new ArrayList<>();
            for (int i = 0; i < audio.length(); i++) {
                JSONObject a = audio.getJSONObject(i);
                streams.add(new AudioStream(a.getString("url"), a.optInt("bitrate"), a.optString("format")));
            }
            return new StreamInfo(streams);
        } catch (JSONException e) {
            throw new ExtractionException("Bad stream answer: " + e.getMessage());
        }
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }
}
