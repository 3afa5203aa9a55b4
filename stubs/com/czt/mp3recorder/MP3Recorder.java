// A plain stand-in for the MP3 recorder (microphone plus native MP3 encoder): it writes what
// android.media.AudioRecord gives (16-bit mono PCM, not encoded) into the file, on a thread,
// from start() until stop().
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    private static final int SAMPLE_RATE = 44100;

    private final File file;
    private volatile boolean recording;
    private Thread thread;

    public MP3Recorder(File file) {
        this.file = file;
    }

    /** Opens the microphone and the file; throws IOException when either can't be had. */
    public void start() throws IOException {
        if (recording) {
            return;
        }
        final int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (size <= 0) {
            throw new IOException("no microphone");
        }
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IOException("microphone not available");
        }
        final FileOutputStream out;
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            audioRecord.release();
            throw e;
        }
        audioRecord.startRecording();
        recording = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[size];
                long begin = System.nanoTime();
                long written = 0;
                try {
                    while (recording) {
                        int read = audioRecord.read(buffer, 0, buffer.length);
                        if (read < 0) {
                            break;
                        }
                        // The file gets raw samples with no header, so it is neither MP3 nor WAV,
                        // unlike the real recorder's encoded MP3 output.
                        out.write(buffer, 0, read);
                        // Kept to real time (2 bytes a sample), where a read does not wait for sound.
                        written += read;
                        long ahead = begin + written * 1000000000L / (SAMPLE_RATE * 2) - System.nanoTime();
                        if (ahead > 0) {
                            Thread.sleep(ahead / 1000000, (int) (ahead % 1000000));
                        }
                    }
                } catch (IOException | InterruptedException e) {
                    Log.e("MP3Recorder", "recording stopped", e);
                } finally {
                    audioRecord.stop();
                    audioRecord.release();
                    try {
                        out.close();
                    } catch (IOException e) {
                        Log.e("MP3Recorder", "close failed", e);
                    }
                }
            }
        });
        thread.start();
    }

    /** Stops recording; the file is complete when this returns. */
    public void stop() {
        recording = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }
}
