/*
 * Draws a square, round download button whose look depends on status and progress. Colours, stroke
 * width, icon size and icons come from styleable attributes, with the field values as defaults,
 * and are copied into three Paints once during construction. Callers drive it through
 * updateStatus, which stores the state and invalidates. onDraw then layers a background disc, a
 * pie-shaped progress wedge and a smaller background disc that leaves only a ring, with the
 * state's icon centred on top. onMeasure forces equal width and height, which the circle and arc
 * maths rely on.
 */
package com.ralvidex.guobiao.weight

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.jalsalin.ktx.context.dp
import com.ralvidex.guobiao.R
import kotlin.math.min

class MyCircleProgressButton : View {

    /**
     * The Paints are created on first use in initPaints and never reassigned.
     */
    private val bgPaint: Paint by lazy { Paint() }
    private val progressPaint: Paint by lazy { Paint() }
    private val errorProgressPaint: Paint by lazy { Paint() }
    private var bgColor = Color.parseColor("#F3F6FB")
    /**
     * The defaults are converted from dp to pixels, and XML attributes can replace them in
     * initAttributes.
     */
    private var strokeWidth = 4.dp.toFloat()
    private var progressColor = Color.parseColor("#0B9CF7")
    private var errorColor = Color.parseColor("#ff0000")
    private var iconWidth = 10.dp.toFloat()
    private var iconHeight = 10.dp.toFloat()

    /**
     * initAttributes falls back to these same resources, so a missing attribute keeps the icon.
     */
    private var idleIconRes = R.mipmap.ic_kejian
    private var loadingIconRes = R.mipmap.ic_zhanting
    private var startIconRes = R.mipmap.ic_yunxu
    private var errorIconRes = R.mipmap.ic_chongzhi
    private var doneIconRes = R.mipmap.ic_wancheng

    /**
     * Percentage meant for 0..100. It is drawn only in STATUS_DOWNLOADING and STATUS_WAITING.
     */
    private var progress = 40

    /**
     * Starts as STATUS_NOT_DOWNLOADED, which onDraw renders in its else branch: a full ring with
     * idleIconRes.
     */
    var status = STATUS_NOT_DOWNLOADED
        private set

    /**
     * The download states, drawn by this button and stored in DownloadVideoModel.download_status.
     * updateStatus accepts any Int, and unknown values draw like STATUS_NOT_DOWNLOADED.
     */
    companion object DownloadStatus {
        const val STATUS_PAUSED = 0 // drawn with the start icon
        const val STATUS_DOWNLOADING = 1
        const val STATUS_WAITING = 2 // queued
        const val STATUS_COMPLETED = 3
        const val STATUS_FAILED = 4
        // Not downloaded: also a queued item cancelled before it started, and a finished file that
        // has gone missing.
        const val STATUS_NOT_DOWNLOADED = -1
    }

    /**
     * This constructor skips initAttributes, so the field defaults above are the final look.
     */
    constructor(context: Context) : super(context, null, 0) {
        initPaints()
    }

    /**
     * Chains with defStyleAttr 0, so attributes come only from the XML tag and theme.
     */
    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Attributes must be read before initPaints, because initPaints copies the colour fields
        // into the Paints only once.
        initAttributes(context, attrs, defStyleAttr)
        initPaints()
    }

    private fun drawFilledCircle(canvas: Canvas, paint: Paint) {
        // The radius uses width only, which matches height because onMeasure makes the view
        // square.
        canvas.drawCircle(width / 2F, height / 2F, width / 2F, paint)
    }

    private fun drawRingCircle(canvas: Canvas, paint: Paint) {
        // bgPaint keeps the default fill style, so this is a solid disc drawn over the wedge and
        // only the outer band stays coloured. Example: width 40 and strokeWidth 8 give radius 16,
        // leaving a visible band from 16 to 20, which is 4 pixels wide.
        canvas.drawCircle(width / 2F, height / 2F, (width - strokeWidth) / 2F, paint)
    }

    private fun drawIcon(canvas: Canvas, bitmapRes: Int) {
        // The position uses iconWidth and iconHeight, not the bitmap's own size, so the icon is
        // centred only when the bitmap has those dimensions.
        val bitmap = BitmapFactory.decodeResource(resources, bitmapRes)
        canvas.drawBitmap(bitmap, (width - iconWidth) / 2F, (height - iconHeight) / 2F, progressPaint)
    }

    private fun drawProgressArc(canvas: Canvas, progress: Int, paint: Paint) {
        // The arc starts at -90 degrees, the top, and sweeps clockwise. useCenter makes it a pie
        // wedge. Example: progress 40 gives 360 × 0.4 = 144 degrees.
        canvas.drawArc(0F, 0F, width.toFloat(), height.toFloat(), -90F, 360F * (progress / 100F), true, paint)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Passing 0 as defStyleRes means no fallback style resource is used.
        val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.MyCircleProgressButton,
                defStyleAttr,
                0
        )

        // Each read uses the current field value as its fallback.
        bgColor = attributes.getColor(
                R.styleable.MyCircleProgressButton_background_color,
                bgColor
        )

        strokeWidth = attributes.getDimension(
                R.styleable.MyCircleProgressButton_stroke_width,
                strokeWidth
        )

        progressColor = attributes.getColor(
                R.styleable.MyCircleProgressButton_progress_color,
                progressColor
        )

        errorColor = attributes.getColor(
                R.styleable.MyCircleProgressButton_error_color,
                errorColor
        )

        iconWidth = attributes.getDimension(
                R.styleable.MyCircleProgressButton_icon_width,
                iconWidth
        )

        iconHeight = attributes.getDimension(
                R.styleable.MyCircleProgressButton_icon_height,
                iconHeight
        )

        idleIconRes = attributes.getResourceId(
                R.styleable.MyCircleProgressButton_idle_icon,
                R.mipmap.ic_kejian
        )

        loadingIconRes = attributes.getResourceId(
                R.styleable.MyCircleProgressButton_loading_icon,
                R.mipmap.ic_zhanting
        )

        startIconRes = attributes.getResourceId(
                R.styleable.MyCircleProgressButton_start_icon,
                R.mipmap.ic_yunxu
        )

        errorIconRes = attributes.getResourceId(
                R.styleable.MyCircleProgressButton_error_icon,
                R.mipmap.ic_chongzhi
        )

        doneIconRes = attributes.getResourceId(
                R.styleable.MyCircleProgressButton_done_icon,
                R.mipmap.ic_wancheng
        )

        // The TypedArray is recycled only after every value has been read.
        attributes.recycle()
    }

    private fun initPaints() {
        bgPaint.color = bgColor
        bgPaint.isAntiAlias = true
        progressPaint.color = progressColor
        progressPaint.isAntiAlias = true
        errorProgressPaint.color = errorColor
        errorProgressPaint.isAntiAlias = true
    }

    /**
     * 更新状态和进度
     *
     * @param status Int 状态
     * @param progress Int 进度
     */
    fun updateStatus(status: Int, progress: Int) {
        // Neither value is range-checked; invalidate schedules onDraw to show them.
        this.status = status
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each ring state draws in the same order: background disc, wedge, covering disc, then
        // icon. Drawing the covering disc before the wedge would show a full pie instead of a
        // ring.
        when (status) {
            STATUS_PAUSED -> {
                drawFilledCircle(canvas, bgPaint)
                // Paused draws a full 100% ring whatever progress holds, and shows startIconRes
                // rather than idleIconRes.
                drawProgressArc(canvas, 100, progressPaint)
                drawRingCircle(canvas, bgPaint)
                drawIcon(canvas, startIconRes)
            }
            STATUS_DOWNLOADING -> {
                drawFilledCircle(canvas, bgPaint)
                // Downloading and waiting differ only in their icon.
                drawProgressArc(canvas, progress, progressPaint)
                drawRingCircle(canvas, bgPaint)
                drawIcon(canvas, loadingIconRes)
            }
            STATUS_WAITING -> {
                drawFilledCircle(canvas, bgPaint)
                drawProgressArc(canvas, progress, progressPaint)
                drawRingCircle(canvas, bgPaint)
                drawIcon(canvas, idleIconRes)
            }
            STATUS_COMPLETED -> {
                // Completed and failed fill the whole circle in one colour, with no ring.
                drawFilledCircle(canvas, progressPaint)
                drawIcon(canvas, doneIconRes)
            }
            STATUS_FAILED -> {
                drawFilledCircle(canvas, errorProgressPaint)
                drawIcon(canvas, errorIconRes)
            }
            else -> {
                // This draws the same as paused except for idleIconRes.
                drawFilledCircle(canvas, bgPaint)
                drawProgressArc(canvas, 100, progressPaint)
                drawRingCircle(canvas, bgPaint)
                drawIcon(canvas, idleIconRes)
            }
        }
    }

    /**
     * The measure mode is ignored, and the smaller offered size becomes both sides. Example: specs
     * of 100 and 60 give 60 × 60.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val smallerDim = min(widthSize, heightSize)
        setMeasuredDimension(smallerDim, smallerDim)
    }

}
