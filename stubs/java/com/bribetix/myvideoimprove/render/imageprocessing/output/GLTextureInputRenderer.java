// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.render.imageprocessing.output.GLTextureInputRenderer
package com.bribetix.myvideoimprove.render.imageprocessing.output;

import com.bribetix.myvideoimprove.render.imageprocessing.input.GLTextureOutputRenderer;

public interface GLTextureInputRenderer {
    void newTextureReady(int texture_in, GLTextureOutputRenderer previousRenderer, boolean newData);
}
