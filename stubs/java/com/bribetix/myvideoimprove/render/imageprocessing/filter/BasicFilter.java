// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.render.imageprocessing.filter.BasicFilter
package com.bribetix.myvideoimprove.render.imageprocessing.filter;

import com.bribetix.myvideoimprove.render.imageprocessing.input.GLTextureOutputRenderer;
import com.bribetix.myvideoimprove.render.imageprocessing.output.GLTextureInputRenderer;

public abstract class BasicFilter extends GLTextureOutputRenderer implements GLTextureInputRenderer {
}
