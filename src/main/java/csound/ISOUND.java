package csound;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

public class ISOUND extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_mp3);
    }

}
