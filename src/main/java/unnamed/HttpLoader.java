/*
 * Performs one HTTP exchange on whatever thread runs it, and mode chooses the kind. Mode 1
 * downloads image bytes behind a LoadingIndicator, mode 2 downloads them with no UI, and any other
 * mode POSTs the query and returns the response text. Results go to the callback as a byte array,
 * as null for an empty body, or as a String. Failures go to the error handler unless the cancelled
 * flag is set. The connection and stream fields are shared between the reading code and the two
 * close methods, and cancel lets a cancel action stop the read loops.
 */
package unnamed;

import control.ExceptionListener;
import control.MainController;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

public final class HttpLoader implements Runnable
{
    /**
     * Holds the request parameters. The download paths append them to the image URL, and postQuery
     * sends them as the POST body.
     */
    private String query;
    private String title;
    private ExceptionListener errorHandler;
    private Callback2 callback;
    private HttpConnection httpConnection;
    private InputStream inputStream;
    private InputStreamReader reader;
    private Displayable displayable;
    private Image image;
    private OutputStream outputStream;
    private ContentConnection contentConnection;
    private DataInputStream dataInput;
    private ByteArrayOutputStream buffer;
    /**
     * Selects the branch in run: the four-argument constructor sets 2 and the other constructors
     * set 0.
     */
    private int mode;
    private boolean showCachedImages;
    /**
     * Once set, it stops the unknown-length and text read loops and suppresses the callback and
     * the error report.
     */
    private boolean cancelled;

    public HttpLoader(String title, String query, ExceptionListener errorHandler, Callback2 callback, Displayable displayable) {
        this.httpConnection = null;
        this.inputStream = null;
        this.reader = null;
        this.mode = 0;
        this.title = title;
        this.displayable = displayable;
        this.query = query;
        this.errorHandler = errorHandler;
        this.callback = callback;
        // When the given query is empty the result is exactly this suffix, which postQuery answers
        // with "" without any network call.
        this.query = this.query + "&al=" + MainController.accentState;
    }

    public HttpLoader(String title, String query, ExceptionListener errorHandler, Callback2 callback, Displayable displayable, Image image) {
        this(title, query, errorHandler, callback, displayable);
        this.image = image;
    }

    /**
     * Headless image loader: it sets mode 2, adds no accent suffix and has no title or
     * displayable. The int argument is not read.
     */
    public HttpLoader(String query, ExceptionListener errorHandler, Callback2 callback, int unused) {
        this.httpConnection = null;
        this.inputStream = null;
        this.reader = null;
        this.errorHandler = errorHandler;
        this.callback = callback;
        this.mode = 2;
        this.query = query;
    }

    public final void run() {
        if (this.mode == 1) {
            try {
                LoadingIndicator indicator = new LoadingIndicator(this.title, 100, this.displayable, this.image);
                indicator.setKeepVisible(false);
                indicator.setShowCachedImages(this.showCachedImages);
                indicator.setCancelAction(new ResumeHandler(this));
                indicator.show();
                this.contentConnection = (ContentConnection)Connector.open("http://portal.example/app/ImageViewer.aspx" + this.query);
                this.dataInput = this.contentConnection.openDataInputStream();
                this.buffer = null;
                byte[] data;
                int length;
                // ContentConnection.getLength gives -1 when the length is unknown. A known length
                // jumps the bar to 50% and reads exactly that many bytes.
                if ((length = (int)this.contentConnection.getLength()) >= 0) {
                    indicator.setProgress(50);
                    data = this.readDeclaredLength(length);
                } else {
                    this.buffer = new ByteArrayOutputStream();
                    // Unknown length: the expected total grows in steps of 100 bytes.
                    int expected = 0;
                    int lastPercent = 0;
                    int read;
                    while (!this.cancelled && (read = this.dataInput.read()) != -1) {
                        this.buffer.write(read);
                        int size;
                        // Example: the first byte raises expected from 0 to 100 (1%). At 91 bytes
                        // expected becomes 200, so the bar falls from 90% to 45%, and it keeps
                        // climbing and dropping this way.
                        if ((size = this.buffer.size()) > expected - 10) {
                            expected += 100;
                        }

                        int percent = (int)((double)size / (double)expected * 100.0D);
                        if (lastPercent != percent) {
                            indicator.setProgress(percent);
                            lastPercent = percent;
                        }
                    }

                    data = this.buffer.toByteArray();
                }

                indicator.setProgress(100);
                // Streams are closed before the callback runs. If the callback throws, the catch
                // closes them again and reports the exception to the error handler.
                this.closeImageStreams();
                if (this.cancelled) {
                    return;
                }

                // An empty body, including a declared length of 0, is reported as a null result
                // rather than as an empty array.
                if (data.length <= 0) {
                    this.callback.onResult(null);
                    return;
                }

                this.callback.onResult(data);
            } catch (Exception e) {
                this.closeImageStreams();
                if (!this.cancelled && this.errorHandler != null) {
                    this.errorHandler.handleException(e);
                }
            }

        } else {
            if (this.mode == 2) {
                this.fetchImage();
            } else {
                this.postQuery();
            }
        }
    }

    public final void postQuery() {
        // A query with no parameters before the accent suffix is answered at once with an empty
        // string, with no dialog or connection.
        if (this.query.equals("&al=" + MainController.accentState)) {
            this.callback.onResult("");
        } else {
            try {
                LoadingIndicator indicator = new LoadingIndicator(this.title, 100, this.displayable, this.image);
                indicator.setKeepVisible(false);
                indicator.setShowCachedImages(this.showCachedImages);
                indicator.show();
                indicator.setCancelAction(new ConfirmListener(this));
                this.httpConnection = (HttpConnection)Connector.open("http://portal.example/app/GetData.aspx");
                byte[] body = this.query.getBytes();
                this.httpConnection.setRequestMethod("POST");
                this.httpConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                this.outputStream = this.httpConnection.openOutputStream();
                this.outputStream.write(body);
                // In MIDP, reading the length moves the connection out of setup and sends the
                // request with the body already written. The value is -1 when the server declares
                // no length.
                int contentLength = (int)this.httpConnection.getLength();
                int received = 0;
                int lastPercent = 0;
                this.inputStream = this.httpConnection.openInputStream();
                String text = "";
                // A non-200 status goes to the error handler, like a failed connection.
                if (this.httpConnection.getResponseCode() != 200) {
                    throw new IOException("HTTP " + this.httpConnection.getResponseCode());
                }

                // Progress compares characters decoded as UTF-8 with the byte length, so multibyte
                // text ends short of 100%. For example, a 200-byte body of 150 characters stops at
                // 75% until the explicit 100% after the loop.
                this.reader = new InputStreamReader(this.inputStream, "UTF-8");
                int read;
                while (!this.cancelled && (read = this.reader.read()) != -1) {
                    text = text + (char)read;
                    received = text.length();
                    int percent = (int)((double)received / (double)contentLength * 100.0D);
                    // Without a declared length the progress stays where it is.
                    if (contentLength > 0 && lastPercent != percent) {
                        indicator.setProgress(percent);
                        lastPercent = percent;
                    }
                }

                this.closeConnections();
                // A cancelled request reports nothing: the method returns without calling the
                // callback or the error handler.
                if (!this.cancelled) {
                    indicator.setProgress(100);
                    this.callback.onResult(text);
                    return;
                }
            } catch (Exception e) {
                this.closeConnections();
                if (!this.cancelled && this.errorHandler != null) {
                    this.errorHandler.handleException(e);
                }
            }

        }
    }

    /**
     * Performs the same download as mode 1 in run, but with no indicator or progress. It also
     * prints the stack trace of any failure.
     */
    public final void fetchImage() {
        try {
            this.contentConnection = (ContentConnection)Connector.open("http://portal.example/app/ImageViewer.aspx" + this.query);
            this.dataInput = this.contentConnection.openDataInputStream();
            this.buffer = null;
            byte[] data;
            int length;
            if ((length = (int)this.contentConnection.getLength()) >= 0) {
                data = this.readDeclaredLength(length);
            } else {
                this.buffer = new ByteArrayOutputStream();
                int read;

                while(!this.cancelled && (read = this.dataInput.read()) != -1) {
                    this.buffer.write(read);
                }

                data = this.buffer.toByteArray();
            }

            this.closeImageStreams();
            if (this.cancelled) {
                return;
            }
            if (data.length <= 0) {
                this.callback.onResult(null);
            } else {
                this.callback.onResult(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.closeImageStreams();
            if (!this.cancelled && this.errorHandler != null) {
                this.errorHandler.handleException(e);
            }
        }

    }

    /**
     * Reads exactly length bytes in chunks of up to 1024. A stream that ends early throws
     * EOFException, which the callers report as an ordinary failure. The cancelled flag is not
     * checked here, so a cancelled download of known length reads to the end before the caller
     * drops it.
     */
    private byte[] readDeclaredLength(int length) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int remaining = length;
        while (remaining > 0) {
            int read = this.dataInput.read(chunk, 0, Math.min(chunk.length, remaining));
            if (read == -1) {
                throw new EOFException();
            }
            out.write(chunk, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

    /**
     * Closes the content connection, data stream and buffer in turn and ignores close errors. The
     * first error skips the remaining closes, and the fields stay set, so a second call closes
     * them again.
     */
    public final void closeImageStreams() {
        try {
            if (this.contentConnection != null) {
                this.contentConnection.close();
            }

            if (this.dataInput != null) {
                this.dataInput.close();
            }

            if (this.buffer != null) {
                this.buffer.close();
            }
        } catch (Exception e) {
        }

    }

    /**
     * When set, the loading indicator also draws the ImageCache images, in both dialog paths.
     */
    public final void setShowCachedImages(boolean showCachedImages) {
        this.showCachedImages = showCachedImages;
    }

    /**
     * Closes the reader, input stream, output stream and HTTP connection of the POST path in that
     * order. As in closeImageStreams, an error skips the rest and is ignored.
     */
    private void closeConnections() {
        try {
            if (this.reader != null) {
                this.reader.close();
            }

            if (this.inputStream != null) {
                this.inputStream.close();
            }

            if (this.outputStream != null) {
                this.outputStream.close();
            }

            if (this.httpConnection != null) {
                this.httpConnection.close();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Sets the cancelled flag to true and returns true; the boolean argument is not read.
     */
    static boolean cancel(HttpLoader loader, boolean cancelled) {
        return loader.cancelled = true;
    }

    /**
     * Gives classes in the package access to closeConnections, which closes only the POST-path
     * resources.
     */
    static void closeStreams(HttpLoader loader) {
        loader.closeConnections();
    }
}
