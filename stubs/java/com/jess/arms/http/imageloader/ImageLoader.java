// Stand-in for MVPArms' ImageLoader: the app-wide loader the components hand out; this app loads its images through Glide itself.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
