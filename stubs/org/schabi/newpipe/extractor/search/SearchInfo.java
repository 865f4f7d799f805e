/* Stand-in for the NewPipe extractor, which no registry serves: its services ask the stubs server (stubs/stubserver) through the Downloader given to NewPipe.init. */
package org.schabi.newpipe.extractor.search;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchInfo {
    private final List<InfoItem> relatedItems = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    /**
     * Searches the service: the server answers {"items":[{"name","url","thumbnail","type","uploader","duration"}]};
     * no item is recorded as a NothingFoundException, as the extractor does.
     */
    public static SearchInfo getInfo(StreamingService service, String query, List<String> contentFilters,
                                     String sortFilter) throws IOException, ExtractionException {
        // Only the query is sent: contentFilters and sortFilter are ignored in this stub, whereas
        // NewPipe passes them on to the service's search.
        Response response = NewPipe.getDownloader().get(service.url("search", "q", query));
        if (response.responseCode() != 200) {
            throw new ExtractionException("Search failed: HTTP " + response.responseCode());
        }
        SearchInfo info = new SearchInfo();
        try {
            JSONArray items = new JSONObject(response.responseBody()).getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                info.relatedItems.add(new StreamInfoItem(item.getString("name"), item.getString("url"),
                        item.optString("thumbnail"), StreamType.valueOf(item.getString("type")),
                        item.optString("uploader"), item.optLong("duration")));
            }
        } catch (JSONException | IllegalArgumentException e) {
            throw new ExtractionException("Bad search answer: " + e.getMessage());
        }
        if (info.relatedItems.isEmpty()) {
            info.errors.add(new SearchExtractor.NothingFoundException("Nothing found for " + query));
        }
        return info;
    }

    public List<InfoItem> getRelatedItems() {
        return relatedItems;
    }

    public List<Throwable> getErrors() {
        return errors;
    }
}
