package helpers;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The HTTP transport of the YouTube data client (Youtube11Activity hands it to the client's
 * builder): each request goes out over the platform's HttpURLConnection.
 */
public final class AdsHelper extends HttpTransport {

    @Override
    protected LowLevelHttpRequest buildRequest(String method, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        return new LowLevelHttpRequest() {
            @Override
            public void addHeader(String name, String value) {
                connection.addRequestProperty(name, value);
            }

            @Override
            public void setTimeout(int connectTimeout, int readTimeout) {
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(readTimeout);
            }

            @Override
            public LowLevelHttpResponse execute() throws IOException {
                if (getStreamingContent() != null) {
                    if (getContentType() != null) {
                        connection.setRequestProperty("Content-Type", getContentType());
                    }
                    connection.setDoOutput(true);
                    getStreamingContent().writeTo(connection.getOutputStream());
                }
                return new Response(connection);
            }
        };
    }

    /** The status, headers and body of one answered request. */
    private static final class Response extends LowLevelHttpResponse {
        private final HttpURLConnection connection;
        private final int status;
        private final List<String> names = new ArrayList<>();
        private final List<String> values = new ArrayList<>();

        Response(HttpURLConnection connection) throws IOException {
            this.connection = connection;
            status = connection.getResponseCode();
            for (int i = 1; connection.getHeaderField(i) != null; i++) {
                if (connection.getHeaderFieldKey(i) != null) {
                    names.add(connection.getHeaderFieldKey(i));
                    values.add(connection.getHeaderField(i));
                }
            }
        }

        @Override
        public InputStream getContent() throws IOException {
            return status < 400 ? connection.getInputStream() : connection.getErrorStream();
        }

        @Override
        public String getContentEncoding() {
            return connection.getContentEncoding();
        }

        @Override
        public long getContentLength() {
            return connection.getContentLengthLong();
        }

        @Override
        public String getContentType() {
            return connection.getContentType();
        }

        @Override
        public String getStatusLine() {
            return connection.getHeaderField(0);
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public String getReasonPhrase() throws IOException {
            return connection.getResponseMessage();
        }

        @Override
        public int getHeaderCount() {
            return names.size();
        }

        @Override
        public String getHeaderName(int index) {
            return names.get(index);
        }

        @Override
        public String getHeaderValue(int index) {
            return values.get(index);
        }

        @Override
        public void disconnect() {
            connection.disconnect();
        }
    }
}
