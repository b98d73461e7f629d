// Stands in for React Native's JS bundle loader: it keeps the bundle's address.
package com.facebook.react.bridge

import android.content.Context

class JSBundleLoader(@JvmField val sourceUrl: String) {
    companion object {
        /**
         * Ignores context and loadSynchronously; nothing is ever loaded.
         */
        fun createAssetLoader(context: Context, assetUrl: String, loadSynchronously: Boolean) = JSBundleLoader(assetUrl)
    }
}
