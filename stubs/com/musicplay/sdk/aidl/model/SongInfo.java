/* Stand-in for the musicplay SDK (no public package): a small player over android.media.MediaPlayer. */
package com.musicplay.sdk.aidl.model;

/** A song of the play list; the public fields carry the app's download state along with it. */
public class SongInfo {
    private String songId;
    private String songName;
    private String songCover;
    private String songUrl;
    private String downloadUrl;
    private long duration;
    public String durationstr;
    public int channel;
    public String downloadUrl1;
    public String downloadUrl2;
    public String downloadUrl3;
    public String fileName;
    public String location;
    public int downloadStats;
    public boolean isLocal;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongCover() {
        return songCover;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
