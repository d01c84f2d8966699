/*
 * Immutable value describing one download: the target file URI, the source URL, constraints, a
 * traffic tag and extra HTTP headers, with inline parameters always absent. equals reads the other
 * side through the AbstractDownloadRequest getters, so another implementation with the same values
 * and absent inline parameters also counts as equal. hashCode and toString cover the same
 * properties.
 */
package app.ads;

import android.net.Uri;

public final class DownloadRequest extends AbstractDownloadRequest {
    public final DownloadConstraints constraints;
    public final HttpHeaderMap headers;
    public final int trafficTag;
    public final Uri uri;
    public final String url;

    public DownloadRequest(Uri uri, String url, DownloadConstraints constraints, int trafficTag, HttpHeaderMap headers) {
        this.uri = uri;
        this.url = url;
        this.constraints = constraints;
        this.trafficTag = trafficTag;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractDownloadRequest) {
            AbstractDownloadRequest other = (AbstractDownloadRequest) obj;
            // The other request's inline parameters must be the shared absent instance, compared
            // by reference, because this class never carries any.
            if (this.uri.equals(other.getUri()) && this.url.equals(other.getUrlToDownload()) && this.constraints.equals(other.getDownloadConstraints()) && this.trafficTag == other.getTrafficTag() && this.headers.equals(other.getExtraHttpHeaders()) && other.getInlineDownloadParams() == AbsentValue.INSTANCE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in each field, in the same order equals checks them, by XOR then multiplication by
        // 1000003, and finishes with an XOR against a fixed constant. Equal requests therefore
        // always hash alike.
        return ((((((((((this.uri.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode()) * 1000003) ^ this.constraints.hashCode()) * 1000003) ^ this.trafficTag) * 1000003) ^ this.headers.hashCode()) * 1000003) ^ 0x79a31aac;
    }

    @Override
    public final String toString() {
        String uriText = this.uri.toString();
        String urlText = this.url;
        String constraintsText = this.constraints.toString();
        int tag = this.trafficTag;
        String headersText = this.headers.toString();
        int length = uriText.length();
        // Presizes the builder from the lengths of the four variable texts plus fixed extra room,
        // so appending usually needs no regrowth.
        StringBuilder sb = new StringBuilder(length + 137 + urlText.length() + constraintsText.length() + headersText.length() + 17);
        sb.append("DownloadRequest{fileUri=");
        sb.append(uriText);
        sb.append(", urlToDownload=");
        sb.append(urlText);
        sb.append(", downloadConstraints=");
        sb.append(constraintsText);
        sb.append(", trafficTag=");
        sb.append(tag);
        sb.append(", extraHttpHeaders=");
        sb.append(headersText);
        sb.append(", inlineDownloadParamsOptional=Optional.absent()}");
        return sb.toString();
    }

    @Override
    public final int getTrafficTag() {
        return this.trafficTag;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final DownloadConstraints getDownloadConstraints() {
        return this.constraints;
    }

    @Override
    public final OptionalValue getInlineDownloadParams() {
        return AbsentValue.INSTANCE;
    }

    @Override
    public final HttpHeaderMap getExtraHttpHeaders() {
        return this.headers;
    }

    @Override
    public final String getUrlToDownload() {
        return this.url;
    }
}
