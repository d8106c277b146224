/*
 * Bridges an AuthOperation to a TaskCompletionSource. Construction registers this object as the
 * operation's completion listener. doExecute stores the source and starts the operation with
 * apiImpl.zzckz(), and onComplete settles the task with either the result or an exception.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafe;
import com.google.android.gms.internal.zzafg;
import com.google.android.gms.internal.zzrb;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskBridgeOperation<ResultT, CallbackT> extends zzrb implements CompletionListener<ResultT> {
    final zzafd authApi;
    private AuthOperation<ResultT, CallbackT> operation;
    private TaskCompletionSource<ResultT> taskSource;

    public TaskBridgeOperation(zzafd authApi, AuthOperation<ResultT, CallbackT> authOperation) {
        this.authApi = authApi;
        this.operation = authOperation;
        authOperation.setCompletionListener(this);
    }

    protected void doExecute(zzafe apiImpl, TaskCompletionSource<ResultT> taskSource) throws RemoteException {
        // Must be stored before start, so that a completion, even one arriving inside start, finds
        // the source set.
        this.taskSource = taskSource;
        this.operation.start(apiImpl.zzckz());
    }

    @Override
    protected void zza(Api$zzb apiImpl, TaskCompletionSource taskSource) throws RemoteException {
        // The cast assumes the client passed in is a zzafe; any other type throws
        // ClassCastException.
        doExecute((zzafe) apiImpl, taskSource);
    }

    @Override
    public final void onComplete(ResultT result, Status status) {
        zzab.zzb(this.taskSource, "doExecute must be called before onComplete");
        // A non-null status means the operation failed
        if (status != null) {
            // zzafg.zzes turns the Status into the exception, and the result argument is ignored.
            // The task can be settled once only, so a second onComplete call throws
            // IllegalStateException.
            this.taskSource.setException(zzafg.zzes(status));
        } else {
            this.taskSource.setResult(result);
        }
    }
}
