/*
 * Talks to the news server and fills the article pages. Each fetch starts a new thread that calls
 * request and parses the body through ParserProxy; for articles it also stores them through
 * ContentProxy. post hands the outcome to the main-thread handler as an event, so bus subscribers
 * run where they can touch views. Failures are logged and become fail events that carry codeOf's
 * status. The constructor fills the injected fields, so Injector.init must have run before the
 * first ServiceProxy is made.
 */
package com.velreria.beritaselebritis.mvc.model.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.squareup.otto.Bus;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;
import com.velreria.beritaselebritis.mvc.model.event.CheckFeatureAppFailEvent;
import com.velreria.beritaselebritis.mvc.model.event.CheckFeatureAppSuccessEvent;
import com.velreria.beritaselebritis.mvc.model.event.LoadContentFromServerFailedEvent;
import com.velreria.beritaselebritis.mvc.model.event.LoadContentFromServerSuccessEvent;
import com.velreria.beritaselebritis.mvc.model.event.UserSubscriptionSuccessEvent;
import com.velreria.beritaselebritis.mvc.model.helper.CommonHelper;
import com.velreria.beritaselebritis.util.Ln;
import com.velreria.beritaselebritis.util.ViewHolder;
import com.velreria.beritaselebritis.util.ViewUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

import javax.inject.Inject;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

/**
 * PureMVC proxy for the news server and the article views. Requests run on their own thread;
 * their results are posted on the bus from the main thread.
 */
public class ServiceProxy extends Proxy {
    @Inject
    protected Context context;
    @Inject
    protected Bus bus;
    @Inject
    protected CommonHelper commonHelper;
    @Inject
    protected ParserProxy parserProxy;
    @Inject
    protected ContentProxy contentProxy;
    @Inject
    protected ImageLoaderProxy imageLoaderProxy;

    /**
     * Bound to the main looper, so post runs bus.post on the main thread whichever worker thread
     * calls it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    public ServiceProxy() {
        super("ServiceProxy");
        Injector.inject(this);
    }

    /**
     * Fetches the featured apps; posts CheckFeatureAppSuccessEvent or CheckFeatureAppFailEvent.
     */
    public void fetchFeatureApp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception lands in the catch below, whether it comes from the
                    // connection, a non-200 status or the parse.
                    post(new CheckFeatureAppSuccessEvent(parserProxy.parseVersions(request("/apps", null))));
                } catch (Exception e) {
                    Ln.error(e, e.getMessage());
                    // A 503 reply, for example, gives code 503 and a message starting with "503 ".
                    // A connect or parse error gives code 0.
                    post(new CheckFeatureAppFailEvent(codeOf(e), e.getMessage()));
                }
            }
        }).start();
    }

    /**
     * Fetches a category's articles and saves the new ones; posts LoadContentFromServerSuccessEvent
     * or LoadContentFromServerFailedEvent.
     */
    public void fetchContents(final String uuidCategory) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ContentEntity> contents = parserProxy.parseContents(request("/contents/" + uuidCategory, null));
                    // Each item gets the requested category and an md5 of its url before saving,
                    // so saveContents sees both fields set.
                    for (ContentEntity content : contents) {
                        content.uuidCategory = uuidCategory;
                        content.checksum = commonHelper.md5(content.url);
                    }
                    contentProxy.saveContents(contents);
                    // Posted only after saveContents returns, so a subscriber that reloads from
                    // the database sees the new rows.
                    post(new LoadContentFromServerSuccessEvent());
                } catch (Exception e) {
                    Ln.error(e, e.getMessage());
                    post(new LoadContentFromServerFailedEvent(codeOf(e), e.getMessage()));
                }
            }
        }).start();
    }

    /**
     * Sends the subscription form; the token comes back as UserSubscriptionSuccessEvent.
     */
    public void subscribe(final String name, final String email) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each value is URL-encoded as UTF-8: a name of "Ana B" becomes Ana+B, so an &
                    // or = typed by the user cannot split the form.
                    String form = "name=" + URLEncoder.encode(name, "UTF-8") + "&email=" + URLEncoder.encode(email, "UTF-8");
                    // trim strips whitespace around the token body, such as a trailing newline.
                    post(new UserSubscriptionSuccessEvent(request("/subscribe", form).trim()));
                } catch (Exception e) {
                    // On failure only the log is written; no event is posted.
                    Ln.error(e, e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Loads the article's url into the page's web view, or offers the reload button offline.
     */
    public void showContent(ContentEntity item, View itemView) {
        // ViewHolder.get looks the views up inside itemView, the page that shows item.
        WebView wvContent = ViewHolder.get(itemView, R.id.web_browser);
        Button btReload = ViewHolder.get(itemView, R.id.button_reload);
        boolean online = commonHelper.isNetworkAvailable();
        // The reload button's visibility comes from the same online check that picks the branch
        // below.
        ViewUtils.setGone(btReload, online);
        if (online) {
            wvContent.loadUrl(item.url);
        } else {
            // Offline, the no_connectivity text is loaded as the page's HTML in place of the
            // article.
            wvContent.loadData(context.getString(R.string.no_connectivity), "text/html; charset=utf-8", "UTF-8");
        }
    }

    /**
     * Deletes every article that is not a favourite and empties the image caches.
     */
    public void clearCache() {
        contentProxy.deleteNonFavorites();
        imageLoaderProxy.clearCaches();
    }

    /**
     * GET, or POST of a form when one is given; answers the body of a 200 response.
     */
    protected String request(String path, String form) throws IOException {
        // The path is appended to the api_url resource, for example "/contents/" followed by a
        // category uuid.
        HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.api_url) + path).openConnection();
        try {
            if (form != null) {
                // Asking for output makes HttpURLConnection send a POST; without a form the
                // request stays a GET.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream output = connection.getOutputStream();
                output.write(form.getBytes("UTF-8"));
                // The body is written and closed before getResponseCode, which sends the request
                // and reads the status.
                output.close();
            }
            // Any status other than 200, including other 2xx codes, is thrown as HttpException.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new HttpException(connection.getResponseCode(), connection.getResponseMessage());
            }
            // The \A delimiter matches only at the start of the input, so next returns the whole
            // body as one token. An empty body has no token and gives "".
            Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } finally {
            // Runs on success and on every throw, so the connection is always disconnected.
            connection.disconnect();
        }
    }

    /**
     * The HTTP status of a failed request; 0 when no status came back.
     */
    protected int codeOf(Exception e) {
        return e instanceof HttpException ? ((HttpException) e).code : 0;
    }

    /**
     * Called from worker threads. The event is final so that the queued runnable can post it
     * later.
     */
    protected void post(final Object event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                bus.post(event);
            }
        });
    }

    /**
     * Carries the status so codeOf can report it. It extends IOException, so request's callers
     * catch it along with other I/O errors.
     */
    protected static class HttpException extends IOException {
        final int code;

        HttpException(int code, String message) {
            super(code + " " + message);
            this.code = code;
        }
    }
}
