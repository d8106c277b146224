/*
 * Click handler that flips the mute state of the current cast session and then reports to the zzoh
 * owner through zzoh.a. It passes true after unmuting and false after muting.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.internal.zzoh;

import java.io.IOException;

public class MuteToggleClickListener implements View.OnClickListener {
    final zzoh owner;

    public MuteToggleClickListener(zzoh owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CastSession session = CastContext.getSharedInstance(zzoh.b(this.owner)).getSessionManager().getCurrentCastSession();
        // With no session, or a disconnected one, the click is a no-op.
        if (session != null && session.isConnected()) {
            try {
                if (session.isMute()) {
                    session.setMute(false);
                    zzoh.a(this.owner, true);
                    return;
                }
                session.setMute(true);
                zzoh.a(this.owner, false);
            } catch (IOException e) {
                zzoh.a().zzc("Unable to call CastSession.setMute(boolean).", e);
            } catch (IllegalArgumentException e2) {
                zzoh.a().zzc("Unable to call CastSession.setMute(boolean).", e2);
            }
        }
    }
}
