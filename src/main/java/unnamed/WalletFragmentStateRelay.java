/*
 * Relays fragment state changes from a zzaef.zza callback to an optional listener. It passes along
 * the state, request code and extras together with the fragment given at construction.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.zzaef;
import com.google.android.gms.wallet.fragment.SupportWalletFragment;

public class WalletFragmentStateRelay extends zzaef.zza {

    private final SupportWalletFragment fragment;

    private SupportWalletFragment.OnStateChangedListener listener;

    public WalletFragmentStateRelay(SupportWalletFragment fragment) {
        this.fragment = fragment;
    }

    public void setOnStateChangedListener(SupportWalletFragment.OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void zza(int fragmentState, int requestCode, Bundle extras) {
        // Until a listener is set, or after it is set to null, incoming events are dropped.
        if (listener != null) {
            listener.onStateChanged(fragment, fragmentState, requestCode, extras);
        }
    }
}
