/*
 * Draws the incoming texture at the encoder's size, cropping texture coordinates so that the
 * capture's aspect ratio fits the raw video's aspect ratio. setRenderArgs computes the crop into a
 * shared texture-coordinate buffer, resets the identity MVP matrix and sets the render size.
 * newTextureReady draws only once setRenderArgs has been called, and every draw uploads
 * mScaleMatrix through the mvpMatrix uniform declared in the vertex shader.
 */
package com.bribetix.myvideoimprove.render.imageprocessing.output;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.bribetix.myvideoimprove.render.imageprocessing.GLRenderer;
import com.bribetix.myvideoimprove.render.imageprocessing.input.GLTextureOutputRenderer;
import com.bribetix.myvideoimprove.utils.MyGLUtils;
import com.bribetix.myvideoimprove.utils.MyLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

public class VideoEncodeEndpoint extends GLRenderer implements GLTextureInputRenderer {
    private final static String TAG = "VideoEncodeEndpoint";

    private final static String ATTRIBUTE_MATRIX = "mvpMatrix";
    private int mMvpMatrixLoc;

    private int mCapwWidth;
    private int mCapHeight;
    private int mRawWidth;
    private int mRawHeight;
    private int mEncWidth;
    private int mEncHeight;
    /**
     * Set by setRenderArgs; until then incoming textures are recorded but not drawn.
     */
    private boolean mRenderArgsSetting;

    private float[] mScaleMatrix = new float[16];
    /**
     * Both the array and the buffer are static, so every instance reads the same coordinates and
     * the latest setRenderArgs call across instances determines them.
     */
    private static float[] textureArray = new float[8];
    private static FloatBuffer mTextureBuffer = ByteBuffer.allocateDirect(textureArray.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    @Override
    protected FloatBuffer getTextureBuffer() {
        return mTextureBuffer;
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        mMvpMatrixLoc = GLES20.glGetUniformLocation(programHandle, ATTRIBUTE_MATRIX);
        MyGLUtils.checkLocation(positionHandle, ATTRIBUTE_MATRIX);
    }

    @Override
    public void newTextureReady(int texture_in, GLTextureOutputRenderer previousRenderer, boolean newData) {
        if (this.texture_in != texture_in) {
            this.texture_in = texture_in;
        }

        // Skips drawing until the crop and render size are known.
        if (mRenderArgsSetting) {
            onDrawFrame();
        }
    }

    @Override
    protected void passVertexAttribPointer() {
        super.passVertexAttribPointer();
        // Uploads the matrix on every draw, after the base class has bound the vertex attributes.
        GLES20.glUniformMatrix4fv(mMvpMatrixLoc, 1, false, mScaleMatrix, 0);
    }

    public void setRenderArgs(int captureWidth, int captureHeight, int rawVideoWidth, int rawVideoHeight, int encWidth, int encHeight) {
        // Identical arguments return early, which leaves the texture buffer and render size as
        // they are.
        if (mCapwWidth == captureWidth && mCapHeight == captureHeight && mRawWidth == rawVideoWidth && mRawHeight == rawVideoHeight && mEncWidth == encWidth && mEncHeight == encHeight) {
            return;
        }

        this.mCapwWidth = captureWidth;
        this.mCapHeight = captureHeight;
        this.mRawWidth = rawVideoWidth;
        this.mRawHeight = rawVideoHeight;
        this.mEncWidth = encWidth;
        this.mEncHeight = encHeight;

        android.opengl.Matrix.setIdentityM(mScaleMatrix, 0);

        MyLog.lp(TAG, "Setting render args : " + captureWidth + " * " + captureHeight + " | raw size : " + rawVideoWidth + " * " + rawVideoHeight + " | enc size : " + encWidth + " * " + encHeight);

        // The two aspect ratios are compared exactly as floats; any difference selects the crop
        // branch.
        float captureRatio = captureWidth / (float) captureHeight;
        float rawRatio = rawVideoWidth / (float) rawVideoHeight;

        textureArray = new float[]{
                0f, 1f,
                1f, 1f,
                0f, 0f,
                1f, 0f
        };
        // Crops only the axis where the capture is relatively larger. Example: a 1280x720 capture
        // (ratio 1.7778) fed into 720x720 raw video (ratio 1) gives cropPadX = (1 - 1/1.7778)/2 =
        // 0.21875 and cropPadY = 0, so x runs from 0.21875 to 0.78125.
        if (captureRatio != rawRatio) {
            // 需要裁剪视频源，并正确的设置纹理坐标值
            // 裁剪坐标每边需要裁掉 按宽高比计算出的多余部分的一半
            float cropPadX = captureRatio > rawRatio ? (1f - rawRatio / captureRatio) / 2.0f : 0f;
            float cropPadY = captureRatio < rawRatio ? (1f - captureRatio / rawRatio) / 2.0f : 0f;
            MyLog.lp(TAG, "Crop rate : " + cropPadX + " | " + cropPadY);

            // cropPadX 为左边剪切率 从左至右  右边剪切率为 (1-cropPadX)
            // cropPadY 为上部剪切率 从上至下  底部剪切率为 (1-cropPadY)
            // texture coordinates
            textureArray[0] = textureArray[4] = cropPadX;
            // The pairs are (x,y) for four vertices: indices 0 and 4 are the left x values, 2 and
            // 6 the right x values, 1 and 3 the top y values, and 5 and 7 the bottom y values.
            textureArray[1] = textureArray[3] = 1f - cropPadY;
            textureArray[2] = textureArray[6] = 1f - cropPadX;
            textureArray[5] = textureArray[7] = cropPadY;
            MyLog.lp(TAG, "Texture array values rate : " + Arrays.toString(textureArray));
        }
        ((Buffer) mTextureBuffer.put(textureArray)).position(0);


        MyLog.lp(TAG, "video render args : " + startX + " | " + startY);

        // Output is sized to the encoder dimensions, not to the capture or raw size. The flag is
        // set only after the coordinates and size are in place.
        super.setRenderSize(encWidth, encHeight);
        mRenderArgsSetting = true;
    }

    @Override
    protected String getVertexShader() {
        // The a_Position and a_TexCoord attribute names must match what the base class looks up,
        // and mvpMatrix must match ATTRIBUTE_MATRIX.
        return "attribute vec4 a_Position;\n" +
                "attribute vec2 a_TexCoord;\n" +
                "varying vec2 v_TexCoord;\n" +
                "uniform mat4 mvpMatrix;\n" +
                "void main()\n" +
                "{\n" +
                "    v_TexCoord = a_TexCoord;\n" +
                "    gl_Position = mvpMatrix*a_Position;\n" +
                "}";
    }
}
