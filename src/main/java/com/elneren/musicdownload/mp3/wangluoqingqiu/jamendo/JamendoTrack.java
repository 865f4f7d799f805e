package com.elneren.musicdownload.mp3.wangluoqingqiu.jamendo;

/** One track of Jamendo's tracks API (fields as the API names them). */
public class JamendoTrack {
    public String id;
    public String name;
    public int duration;
    public String artist_name;
    public String image;
    public String audio;
    public String audiodownload;
}
