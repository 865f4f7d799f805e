/* Stand-in for the NewPipe extractor, which no registry serves: its services ask the stubs server (stubs/stubserver) through the Downloader given to NewPipe.init. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

public final class NewPipe {
    private static Downloader downloader;
    private static Localization localization;
    private static ContentCountry contentCountry;

    /**
     * Localization and country are stored, but no getter in this stub returns them, unlike
     * NewPipe, which offers getPreferredLocalization and getPreferredContentCountry.
     */
    public static void init(Downloader d, Localization l, ContentCountry c) {
        downloader = d;
        localization = l;
        contentCountry = c;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    public static StreamingService getService(int serviceId) throws ExtractionException {
        for (StreamingService service : ServiceList.all()) {
            if (service.getServiceId() == serviceId) {
                return service;
            }
        }
        throw new ExtractionException("No service with id " + serviceId);
    }

    private NewPipe() {
    }
}
