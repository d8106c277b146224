/*
 * Runs a loading step off the UI thread, then opens the main activity. doInBackground delegates to
 * loadInBackground, which returns null here. onPostExecute passes that result to finishLoading on
 * the UI thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.obrelia.talkingprettygirlfriend.LoadingScreenActivity;

public class LoadingAsyncTask extends AsyncTask<String, Void, String> {

    final LoadingScreenActivity activity;

    public LoadingAsyncTask(LoadingScreenActivity activity) {
        super();

        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected String doInBackground(String... params) {
        return loadInBackground(params);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     */
    @Override
    protected void onPostExecute(String string) {
        finishLoading(string);
    }

    protected String loadInBackground(String... params) {

        return null;
    }

    protected void finishLoading(String string) {

        // This calls AsyncTask's own onPostExecute, not the override above, so the call does not
        // recurse.
        super.onPostExecute(string);

        System.out.println("onPostExecute..");

        // The main activity is started whatever the result is, including null.
        LoadingScreenActivity.startMainActivity(activity);

    }

}
