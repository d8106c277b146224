/*
 * Turns each captured waveform into an avatar animation frame chosen from its average loudness;
 * FFT captures are ignored.
 */
package unnamed;

import android.media.audiofx.Visualizer;

import com.obrelia.talkingprettygirlfriend.view.AvatarVisualizerView;

public class WaveformCaptureListener implements Visualizer.OnDataCaptureListener {
	final AvatarVisualizerView view;
	
	public WaveformCaptureListener (AvatarVisualizerView view) {
		this.view = view;
	}
	
    @Override
    public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) { 
        float total = 0.0F;
        for (int i = 0; i < bytes.length - 1; i++) {
    	    total += Math.abs((float) bytes[i]);
        }
        // average amplitude scaled to a frame index
        int size = bytes.length * 128;
        // Silence gives round(0) - 1 = -1, and bytes near the full magnitude of 128 give about 10
        // - 1 = 9. An empty array gives 0/0 = NaN, which Math.round turns into 0, so the result is
        // -1 as well.
        int which = Math.round(total / size * 10.0F) - 1;
        AvatarVisualizerView.callShowFrame(view, which);
    }
        
    @Override
    public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) { }

}
