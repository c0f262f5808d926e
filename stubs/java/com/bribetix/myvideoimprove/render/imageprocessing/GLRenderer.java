// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.render.imageprocessing.GLRenderer (draws its input texture on a quad with GLES 2)
package com.bribetix.myvideoimprove.render.imageprocessing;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class GLRenderer {
    public interface OnGLRendererCallBack {
        int notifyHandleTextureData(byte[] data, int textureId, int width, int height);
    }

    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEXTURE = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    protected int texture_in;
    protected int programHandle;
    protected int positionHandle;
    protected int texCoordHandle;
    protected int textureHandle;
    protected int startX;
    protected int startY;
    private int width;
    private int height;
    private boolean initialized;
    private boolean dirty;
    private final FloatBuffer vertexBuffer = buffer(VERTICES);
    private final FloatBuffer textureBuffer = buffer(TEXTURE);

    private static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRenderSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void markAsDirty() {
        dirty = true;
    }

    protected FloatBuffer getTextureBuffer() {
        return textureBuffer;
    }

    protected String getVertexShader() {
        return "attribute vec4 a_Position;\n"
                + "attribute vec2 a_TexCoord;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main()\n{\n    v_TexCoord = a_TexCoord;\n    gl_Position = a_Position;\n}";
    }

    protected String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main()\n{\n    gl_FragColor = texture2D(u_Texture, v_TexCoord);\n}";
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    protected void initShaderHandles() {
        textureHandle = GLES20.glGetUniformLocation(programHandle, "u_Texture");
        positionHandle = GLES20.glGetAttribLocation(programHandle, "a_Position");
        texCoordHandle = GLES20.glGetAttribLocation(programHandle, "a_TexCoord");
    }

    protected void passVertexAttribPointer() {
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, getTextureBuffer());
        GLES20.glEnableVertexAttribArray(texCoordHandle);
    }

    protected void drawFrame() {
        if (!initialized) {
            programHandle = GLES20.glCreateProgram();
            GLES20.glAttachShader(programHandle, compile(GLES20.GL_VERTEX_SHADER, getVertexShader()));
            GLES20.glAttachShader(programHandle, compile(GLES20.GL_FRAGMENT_SHADER, getFragmentShader()));
            GLES20.glLinkProgram(programHandle);
            initShaderHandles();
            initialized = true;
        }
        GLES20.glViewport(startX, startY, width, height);
        GLES20.glUseProgram(programHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_in);
        GLES20.glUniform1i(textureHandle, 0);
        passVertexAttribPointer();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    public void onDrawFrame() {
        if (texture_in != 0 && width > 0 && height > 0) {
            drawFrame();
            dirty = false;
        }
    }

    public void destroy() {
        if (initialized) {
            GLES20.glDeleteProgram(programHandle);
            initialized = false;
        }
    }
}
