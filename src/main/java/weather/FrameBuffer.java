/*
 * Wraps an OpenGL ES framebuffer whose size, texture attachments and optional depth, stencil or
 * combined depth-stencil renderbuffers are described by the FrameBufferBuilder held in config.
 * Subclasses decide how textures are created, attached and released, while buildFramebuffer
 * generates the GL objects, wires them to the framebuffer, checks completeness and rebinds
 * defaultFramebuffer. config must be set before buildFramebuffer, getWidth, getHeight or release
 * is called, and release deletes objects according to the same config flags that buildFramebuffer
 * used to create them. With more than one attachment, the color textures go to consecutive color
 * attachment points and are enabled as draw buffers; with exactly one, the subclass attaches it.
 */
package weather;

import android.opengl.GLES20;
import android.opengl.GLES30;

/**
 * 表示一个帧缓冲区
 */
public abstract class FrameBuffer<T extends GlTexture> implements Releasable {

    //正在使用的配置器
    public FrameBufferBuilder<? extends FrameBuffer<T>>  config;
    //操作的纹理集
    public TypedList<T>  textures;
    /**
     * GL name of the framebuffer; buildFramebuffer sets it back to 0 when the framebuffer turns
     * out incomplete, so a zero here after building marks a failed build.
     */
    public int  framebufferId;
    public int  depthBuffer;
    public int  stencilBuffer;
    /**
     * Only generated when config.depthStencilEnabled is set, which also sets depthStencilCombined
     * so that release deletes this buffer instead of the separate depth and stencil buffers.
     */
    public int  depthStencilBuffer;
    /**
     * True when config lists more than one attachment; it picks between the draw-buffer path and
     * the single attachTexture path in buildFramebuffer.
     */
    public boolean  multipleTargets;
    public boolean  depthStencilCombined;
    /**
     * Shared by every instance: the first buildFramebuffer call sets defaultFramebuffer to 0, and
     * buildFramebuffer, bindDefaultFramebuffer and setViewport all bind back to that value.
     */
    public static boolean  defaultInitialized;
    public static int  defaultFramebuffer;

    public FrameBuffer() 
    {
        // Filled by buildFramebuffer in the order of config.attachments, so getLastTexture returns
        // the texture made for the last attachment added to the builder.
        textures = new TypedList<T>();
    }

    /**
     * 释放纹理
     */
    public abstract void releaseTexture(final T texture);

    /**
     * 释放缓冲区和纹理组
     */
    @Override
    public void release() {

        // Each texture is freed through the subclass's releaseTexture, because only the subclass
        // knows how its texture type is released.
        for (final T current : this.textures) {
            this.releaseTexture(current);
        }
        //合并深度
        if (this.depthStencilCombined) {

            // The renderbuffers deleted here follow the same config flags that made
            // buildFramebuffer create them.
            BufferIds.deleteRenderbuffer(this.depthStencilBuffer);
        }
        else {
            //检查深度是否启用
            if (this.config.depthEnabled) {

                //删除深度缓冲对象
                BufferIds.deleteRenderbuffer(this.depthBuffer);
            }
            //检查模板是否开启
            if (this.config.stencilEnabled) {

                //删除模板缓冲区对象
                BufferIds.deleteRenderbuffer(this.stencilBuffer);
            }
        }
        //删除帧缓冲区
        BufferIds.deleteFramebuffer(this.framebufferId);
    }

    /**
     * 获取宽度
     */
    public int getWidth() {

        return this.config.width;
    }


    /**
     * 获取高度
     */
    public int getHeight() {

        return this.config.height;
    }


    /**
     * 绑定帧缓冲
     */
    public void bindFramebuffer() {

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
    }

    /**
     * 绑定帧缓冲和视口
     */
    public void bindWithViewport() {

        bindFramebuffer();
        applyViewport();
    }

    /**
     * 将视口设置为缓冲区的尺寸
     */
    public final void applyViewport() {

        // The viewport covers the whole buffer; for example, a 540x960 builder gives glViewport(0,
        // 0, 540, 960).
        GLES20.glViewport(0, 0, this.config.width, this.config.height);
    }

    /**
     * 绑定默认帧缓冲并设置视口
     */
    public void setViewport(final int x, final int y, final int width, final int height) 
    {
        // The default framebuffer is bound first, so the given rectangle applies to drawing on the
        // default target rather than to this buffer.
        bindDefaultFramebuffer();
        GLES20.glViewport(x, y, width, height);
    }

    public static void bindDefaultFramebuffer() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, defaultFramebuffer);
    }

    /**
     * 获取最后一个纹理位
     */
    public T getLastTexture() {

        return this.textures.last();
    }

    /**
     * 为附加创建纹理
     */
    public abstract T createTexture(final FrameBufferAttachment attachment);

    /**
     * 附加texture
     */
    public abstract void attachTexture(final T texture);

    /**
     * 构建帧缓冲区
     */
    public void buildFramebuffer() {

        //设置默认图片缓冲
        if (!defaultInitialized) {

            // One-time setup of the shared default framebuffer name, done before anything in this
            // method binds back to it.
            defaultInitialized = true;
            defaultFramebuffer = 0;
        }
        //设置帧缓冲id
        this.framebufferId = BufferIds.genFramebuffer();
        //绑定全局缓冲
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
        //获取属性大小
        final int width = this.config.width;
        // Every renderbuffer below uses the builder's clamped size, which is between 1 and 5000 on
        // each side.
        final int height = this.config.height;
        //查看深度缓冲是否开启
        if (this.config.depthEnabled) {

            //设置深度缓冲与id
            this.depthBuffer = BufferIds.genRenderbuffer();
            //绑定深度并设置大小
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, this.depthBuffer);
            //设置渲染缓冲的存储
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, this.config.depthSpec.format, width, height);
        }
        //模板缓冲开启
        if (this.config.stencilEnabled) {

            //设置模板缓冲区
            this.stencilBuffer = BufferIds.genRenderbuffer();
            //绑定模板缓冲区
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, this.stencilBuffer);
            //设置渲染缓冲区
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, this.config.stencilSpec.format, width, height);
        }

        //深度模板合并缓冲开启
        if (this.config.depthStencilEnabled) {

            //组合深度与模板
            this.depthStencilBuffer = BufferIds.genRenderbuffer();
            this.depthStencilCombined = true;
            //绑定深度模板
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, this.depthStencilBuffer);

            //设置渲染缓冲区属性
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, this.config.depthStencilSpec.format, width, height);
        }

        this.multipleTargets = (this.config.attachments.size > 1);

        //判定是否支持多目标附加
        if (this.multipleTargets) {

            // Only color attachments advance this counter, so they take consecutive points:
            // attachments color, depth, color map to color attachment 0, the depth point, and
            // color attachment 1.
            int colorAttachments = 0;
            //判定附加纹理位附加类型
            for (final FrameBufferAttachment attachment : this.config.attachments) {

                //创建此属性纹理
                final T texture = this.createTexture(attachment);

                //设置附加纹理
                this.textures.add(texture);
                //查看是否是颜色
                if (attachment.isColor()) {

                    //设置2d颜色纹理
                    GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0 + colorAttachments, GLES20.GL_TEXTURE_2D, texture.getTextureId(), 0);
                    colorAttachments++;
                }
                //如果是深度
                else if (attachment.isDepth) {

                    //设置深度纹理
                    GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_TEXTURE_2D, texture.getTextureId(), 0);
                }
                //检查是否是模板
                else if (attachment.isStencil) {

                    //设置模板纹理
                    GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_STENCIL_ATTACHMENT, GLES20.GL_TEXTURE_2D, texture.getTextureId(), 0);
                }
            }
        }
        else {
            //只有一个附加时为其创建纹理
            final T texture = this.createTexture(this.config.attachments.last());

            this.textures.add(texture);
            // The single texture is only bound here; attaching it to the framebuffer is left to
            // the subclass's attachTexture call further down.
            GLES20.glBindTexture(texture.target, texture.getTextureId());
        }

        //多目标时设置绘制缓冲
        if (this.multipleTargets) {

            // The draw buffer list must name the same consecutive color points used when
            // attaching; three color attachments give COLOR_ATTACHMENT0, COLOR_ATTACHMENT0 + 1 and
            // COLOR_ATTACHMENT0 + 2.
            int colorAttachments = 0;

            //统计颜色附加数
            for (final FrameBufferAttachment attachment : this.config.attachments) {

                if (attachment.isColor()) {
                    colorAttachments++;
                }
            }
            //创建附加纹理组
            int[] drawBuffers = new int[colorAttachments];

            //循环添加属性
            for (int i = 0; i < colorAttachments; i++) {

                drawBuffers[i] = GLES20.GL_COLOR_ATTACHMENT0 + i;
            }
            //设置多目标缓冲附加纹理
            GLES30.glDrawBuffers(colorAttachments, drawBuffers, 0);
        }
        else {
            //附加默认色彩属性
            attachTexture(getLastTexture());
        }
        //如果深度开启
        if (this.config.depthEnabled) {

            //设置为深度缓冲区
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, this.depthBuffer);
        }

        //如果模板缓冲开启
        if (this.config.stencilEnabled) {

            //设置渲染缓冲区
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_STENCIL_ATTACHMENT, GLES20.GL_RENDERBUFFER, this.stencilBuffer);
        }

        //开启了深度模板融合
        if (this.config.depthStencilEnabled) {

            //设置深度模板缓冲区
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES30.GL_DEPTH_STENCIL_ATTACHMENT, GLES20.GL_RENDERBUFFER, this.depthStencilBuffer);
        }

        //解绑渲染缓冲
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);

        //解绑纹理
        for (final T texture : this.textures) {

            // Each texture is unbound from its own target before the completeness check.
            GLES20.glBindTexture(texture.target, 0);
        }
        //检测缓冲结果
        final int result = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);

        // The default framebuffer is restored before any failure handling, so the caller is left
        // with it bound whether or not the build worked.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, defaultFramebuffer);

        if (result != GLES20.GL_FRAMEBUFFER_COMPLETE) {

            // On an incomplete framebuffer, the textures, renderbuffers and framebuffer created
            // above are deleted and their ids reset to 0.
            for (final T texture : this.textures) {

                this.releaseTexture(texture);
            }
            //检查融合属性
            if (this.depthStencilCombined) {

                BufferIds.deleteRenderbuffer(this.depthStencilBuffer);
            }
            else {

                if (this.config.depthEnabled) {

                    BufferIds.deleteRenderbuffer(this.depthBuffer);
                }
                if (this.config.stencilEnabled) {

                    BufferIds.deleteRenderbuffer(this.stencilBuffer);
                }
            }
            //删除缓冲id
            BufferIds.deleteFramebuffer(this.framebufferId);
            this.framebufferId = 0;
            this.depthBuffer = 0;
            this.stencilBuffer = 0;
            this.depthStencilBuffer = 0;
            //抛出缓冲区配置时的异常
            try {

                // Each status code is turned into an exception that is caught just below and has
                // its stack trace printed, so buildFramebuffer returns normally and the zero
                // framebufferId is what signals the failure.
                if (result == GLES20.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT) {

                    throw new IllegalStateException("Frame buffer couldn't be constructed: incomplete attachment");
                }
                if (result == GLES20.GL_FRAMEBUFFER_INCOMPLETE_DIMENSIONS) {

                    throw new IllegalStateException("Frame buffer couldn't be constructed: incomplete dimensions");
                }
                if (result == GLES20.GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT) {

                    throw new IllegalStateException("Frame buffer couldn't be constructed: missing attachment");
                }
                if (result == GLES20.GL_FRAMEBUFFER_UNSUPPORTED) {

                    throw new IllegalStateException("Frame buffer couldn't be constructed: unsupported combination of formats");
                }
                throw new IllegalStateException("Frame buffer couldn't be constructed: unknown error " + result);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    //========================================================================

    public static class FrameBufferAttachment {

        /**
         * An attachment counts as a color target unless isDepth or isStencil is set; the
         * constructor leaves both false, so attachments added through the builder are color
         * attachments.
         */
        public TextureFormat format;
        public boolean isDepth;
        public boolean isStencil;

        public FrameBufferAttachment(final TextureFormat format) {

            this.format = format;
        }

        public boolean isColor() {

            return (!isDepth && !isStencil);
        }
    }

    //========================================================================

    public static class RenderbufferSpec {

        //渲染缓冲的属性类型
        public int format;

        /**
         * format is passed unchanged to glRenderbufferStorage as the renderbuffer's internal
         * format.
         */
        public RenderbufferSpec(final int format) {

            this.format = format;
        }
    }

    //========================================================================

    public static abstract class FrameBufferBuilder<U extends FrameBuffer<? extends GlTexture>>  {

        /**
         * Read by FrameBuffer.buildFramebuffer; the order in which attachments are added decides
         * the order of the textures and of the color attachment points.
         */
        public TypedList<FrameBufferAttachment>  attachments;
        public RenderbufferSpec  depthSpec;
        public RenderbufferSpec  stencilSpec;
        public RenderbufferSpec  depthStencilSpec;
        //缓冲区的实际尺寸
        public int width;
        public int height;
        //是否启用各渲染缓冲
        public boolean  depthEnabled;
        public boolean  stencilEnabled;
        public boolean  depthStencilEnabled;

        {
            // This instance initializer runs before the constructor body, so attachments exists as
            // soon as any builder subclass is constructed.
            this.attachments = new TypedList<FrameBufferAttachment>();
        }

        public FrameBufferBuilder(final int width, final int height) {

            //检查各项值范围
            if (width < 1 || width > 5000) {

                // Out-of-range sizes are logged and then clamped rather than rejected: a width of
                // 6000 is stored as 5000, and a width of 0 is stored as 1.
                Logger.warn("GLFrameBufferBuilder", "Width is out of range: " + width);
            }
            if (height < 1 || height > 5000) {

                Logger.warn("GLFrameBufferBuilder", "Height is out of range: " + height);
            }
            this.width = MathUtil.clamp(width, 1, 5000);
            this.height = MathUtil.clamp(height, 1, 5000);
        }

        /**
         * 增加一个纹理作为缓冲区附加
         */
        public FrameBufferBuilder<U> addAttachment(final TextureFormat format) {

            // Returns this so calls can be chained; each call appends one more attachment,
            // including duplicates of the same format.
            this.attachments.add(new FrameBufferAttachment(format));
            return this;
        }

        /**
         * 设置附加纹理并配置为颜色属性
         */
        public FrameBufferBuilder<U> addColorAttachment(final TextureFormat format) {

            return this.addAttachment(format);
        }

        /**
         * 以指定的格式使用深度缓冲区
         */
        public FrameBufferBuilder<U> withDepthFormat(final int format) {

            // Setting a format is what turns depth on; buildFramebuffer reads depthEnabled and
            // depthSpec together.
            this.depthSpec = new RenderbufferSpec(format);
            this.depthEnabled = true;
            return this;
        }

        /**
         * 使用16位的深度缓冲区
         */
        public FrameBufferBuilder<U> withDepthComponent16() {

            return this.withDepthFormat(33189);
        }

        /**
         * 使用指定格式的模板缓冲区
         */
        public FrameBufferBuilder<U> withStencilFormat(final int format) {

            // Setting a format is what turns stencil on; buildFramebuffer reads stencilEnabled and
            // stencilSpec together.
            this.stencilSpec = new RenderbufferSpec(format);
            this.stencilEnabled = true;
            return this;
        }

        /**
         * 使用无符号的8位整形模板
         */
        public FrameBufferBuilder<U> withStencil8() {

            return this.withStencilFormat(36168);
        }
    }

    //========================================================================

    /**
     * 纹理缓冲区
     */
    public static class TextureFrameBufferBuilder extends FrameBufferBuilder<TextureFramebuffer> {

        
        public TextureFrameBufferBuilder(final int width, final int height) {

            // This subclass only narrows the return types to TextureFramebuffer; all behavior
            // comes from FrameBufferBuilder.
            super(width, height);
        }

        @Override
        public FrameBufferBuilder<TextureFramebuffer> withDepthFormat(final int format) 
        {
            return super.withDepthFormat(format);
        }

        @Override
        public FrameBufferBuilder<TextureFramebuffer> withDepthComponent16() {

            // Calls this.withDepthFormat, so any further override of withDepthFormat in a subclass
            // is the one that runs.
            return this.withDepthFormat(33189);
        }

        @Override
        public FrameBufferBuilder<TextureFramebuffer> withStencilFormat(final int format) 
        {
            return super.withStencilFormat(format);
        }

        @Override
        public FrameBufferBuilder<TextureFramebuffer> withStencil8() {

            return this.withStencilFormat(36168);
        }

        @Override
        public FrameBufferBuilder<TextureFramebuffer> addAttachment(final TextureFormat format) 
        {
            return super.addAttachment(format);
        }

        @Override
        public FrameBufferBuilder<TextureFramebuffer> addColorAttachment(final TextureFormat format) 
        {
            return this.addAttachment(format);
        }
    }
}
