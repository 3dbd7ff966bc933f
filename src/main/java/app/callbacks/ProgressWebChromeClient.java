package app.callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.Valralix.matka.activityclass.TableActivity;

/**
 * {@link WebChromeClient} subclass that hides the progress bar
 * once the page has finished loading in the webview.
 */
public final class ProgressWebChromeClient extends WebChromeClient {
    public final TableActivity activity;

    public ProgressWebChromeClient(TableActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Dismiss progress bar after page is loaded
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only the final value 100 hides the bar. Values in between leave it showing, and nothing
        // here shows it again.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
