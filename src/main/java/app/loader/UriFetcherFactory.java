/*
 * Creates content-URI data fetchers and model loaders around one ContentResolver; kind picks the
 * fetcher class, and every fetcher shares the resolver passed in.
 */
package app.loader;

import android.content.ContentResolver;
import android.net.Uri;

public final class UriFetcherFactory implements RequestKind, UriFetcherProvider {
    public final int kind;
    public final ContentResolver resolver;

    public UriFetcherFactory(ContentResolver resolver, int i) {
        this.kind = i;
        this.resolver = resolver;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        // Kind 0 gets an a_2 fetcher; any other kind gets n_2, with 1 as its leading argument.
        switch (this.kind) {
            case 0:
                return new com.bumptech.glide.load.data.a_2(this.resolver, uri, 0);
            default:
                return new com.bumptech.glide.load.data.n_2(1, uri, this.resolver);
        }
    }

    @Override
    public final ReadRequestKind build(LoaderRegistry registry) {
        // Both branches return a UriModelLoader on this factory, so kind does not change what
        // build returns, and registry goes unused.
        switch (this.kind) {
            case 0:
                return new UriModelLoader(this);
            default:
                return new UriModelLoader(this);
        }
    }
}
