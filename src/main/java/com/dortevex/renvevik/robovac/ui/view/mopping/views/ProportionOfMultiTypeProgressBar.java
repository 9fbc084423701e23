/*
 * Custom view that draws a rounded background bar with coloured segments stacked along it, each
 * segment as wide as its share of a maximum value. Beside the bar it draws right-aligned "sum
 * M/max M" text, and to its left a legend of type labels, each with a coloured dot. The
 * constructor reads the colours and labels from array resources named by styled attributes, one
 * paint per colour and one label per type, and requires equal counts. onMeasure and both update
 * methods rebuild the cached segment rectangles, and onDraw only reads them.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.dortevex.renvevik.R;

import java.util.ArrayList;
import java.util.List;

/**
 * progress bar:[some value]
 *                  /max value
 * e.g:
 *  [1M/10M(Has a maximum value of 10M,Used for multiple 1M and 2M)]
 *  or
 *  [256M(Has a maximum value of 256M,there is no way to use it currently, just for full display)]
 */
public class ProportionOfMultiTypeProgressBar extends View {
    private int maximumValue;
    private Paint valuePaint;
    private Paint backgroundPaint;
    private RectF backgroundBoundary;
    /**
     * Values set by updateNumericalValues; they are matched to paints and types by index.
     */
    private final List<Float> numericalValues= new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private int backgroundColor;
    private int barWidth;
    private int barHeight;
    private float barCorners;
    private float typeTextSpacing;
    private float typeMarkSpacing;
    private float typeMarkRadius;
    /**
     * Each rectangle starts at x 0 and ends at the running total of the widths, so later
     * rectangles are wider and cover the earlier ones. With width 300, maximum 10 and values 1 and
     * 2, they end at 30 and 90.
     */
    private final List<RectF> boundaries= new ArrayList<>();
    private final List<String> types = new ArrayList<>();
    private Paint typesPaint;


    public ProportionOfMultiTypeProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ProportionOfMultiTypeProgressBar);
        // The maximum defaults to 100 when the attribute is not set.
        maximumValue = ta.getInt(3, 100);
        int valueTextColor = ta.getColor(0, Color.parseColor("#606266"));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.ts_12));
        valuePaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.open_sans_bold));
        valuePaint.setColor(valueTextColor);

        backgroundColor = ta.getColor(0,Color.parseColor("#F2F4F7"));
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        backgroundBoundary = new RectF();

        // Corner radius for the background, the segments and nothing else.
        barCorners = ta.getFloat(1,
                getResources().getDimensionPixelOffset(R.dimen.ts_12));


        // The colour-array attribute has to point to an array resource; if it is absent, the id is
        // 0 and obtainTypedArray cannot resolve it.
        int colorId = ta.getResourceId(2,0);
        TypedArray colorResource = getResources().obtainTypedArray(colorId);
        for (int colorIndex = 0;colorIndex<colorResource.length();colorIndex++){
            // An entry that cannot be read as a colour falls back to the background colour.
            int color = colorResource.getColor(colorIndex,backgroundColor);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(color);
            paints.add(paint);
        }
        colorResource.recycle();

        int typeTextId = ta.getResourceId(4,0);
        TypedArray typesResource = getResources().obtainTypedArray(typeTextId);
        for (int typeIndex =0;typeIndex<typesResource.length();typeIndex++){
            String char_sequence = typesResource.getString(typeIndex);
            types.add(char_sequence);
        }
        // Segment i is drawn with paints[i] and labelled with types[i], so both arrays must have
        // the same length.
        if (types.size()!=paints.size()){
            throw new IllegalArgumentException("types size dose not match paints size");
        }

        int typeTextColor = ta.getColor(0,Color.parseColor("#909399"));
        typesPaint = new Paint();
        typesPaint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.ts_12));
        typesPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.open_sans_regular));
        typesPaint.setAntiAlias(true);
        typesPaint.setColor(typeTextColor);
        typeTextSpacing = getResources().getDimensionPixelOffset(R.dimen.ts_16);
        typeMarkSpacing = getResources().getDimensionPixelOffset(R.dimen.ts_5);
        typeMarkRadius = getResources().getDimensionPixelOffset(R.dimen.ts_4);

        typesResource.recycle();
        ta.recycle();
    }

    /**
     * The background spans the full measured width and the bar height, starting at the top edge.
     */
    private void calculateBackgroundBoundary(){
        backgroundBoundary.left = 0;
        backgroundBoundary.bottom = barHeight;
        backgroundBoundary.top  =0;
        backgroundBoundary.right = barWidth;
    }

    private void calculateOthersBoundary(){
        boundaries.clear();
        // The total is cast to int before it is compared with the maximum. With maximum 10, a
        // total of 10.9 passes but 11 throws.
        float currentValue = 0;
        float currentProportion = 0;
        for (Float numericalValue : numericalValues) {
            // A null value adds no rectangle, so later rectangles move down one index.
            if (numericalValue==null)
                continue;
            currentValue+=numericalValue;
            // Float division gives the fraction of the width. Value 2 with maximum 10 on a 300 px
            // bar adds 60 px.
            currentProportion+= (barWidth*(numericalValue/maximumValue));
            RectF rectF = new RectF(0,0,currentProportion,barHeight);
            boundaries.add(rectF);
        }
        // Throws during measuring or an update when the values add up to more than the maximum.
        if ((int)currentValue>maximumValue)
            throw new IllegalArgumentException("The sum of the current values "+currentValue+"exceeds the maximum value "+maximumValue);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //the progress bar
        canvas.drawRoundRect(backgroundBoundary,barCorners,barCorners, backgroundPaint);
        //max value text paint
        float valueTextY = getHeight()*0.9f;
        // The text's right edge sits ts_2 in from the bar's right edge.
        float rightSpacing = barWidth-getResources().getDimensionPixelOffset(R.dimen.ts_2);
        //Add up all the current values
        float currentValue = 0;
        for (Float numericalValue : numericalValues) {
            currentValue+=numericalValue;
        }
        // When the sum is zero, or there are no values, only the maximum is shown, for example
        // "256M". Values 1 and 2 with maximum 10 give "3.0M/10M", because the float sum prints
        // with a decimal.
        String maximumValueText = currentValue==0.0f?String.valueOf(maximumValue):(currentValue+"M/"+maximumValue);
        maximumValueText += "M";
        float valueTextX = rightSpacing - valuePaint.measureText(maximumValueText);
        canvas.drawText(maximumValueText,valueTextX,valueTextY,valuePaint);

        float typesRightSpacing = valueTextX - getResources().getDimensionPixelOffset(R.dimen.ts_22);
        Rect typeTextRect = new Rect();
        // Drawing runs from the widest rectangle to the narrowest, so each narrower segment is
        // painted over the wider ones. With ends at 30 and 90, the first colour shows 0 to 30 and
        // the second shows 30 to 90.
        for (int boundaryIndex = boundaries.size()-1;boundaryIndex>=0;boundaryIndex--){
            RectF rect = boundaries.get(boundaryIndex);
            // Rectangles with no matching paint or label are skipped.
            if (boundaryIndex>=paints.size()||boundaryIndex>=types.size())
                continue;
            Paint paint = paints.get(boundaryIndex);
            canvas.drawRoundRect(rect,barCorners,barCorners,paint);
            //paint values types text
            String type = types.get(boundaryIndex);
            // With n rectangles and k = n - index, the label moves left by k times its own width
            // plus k-1 spacings. With n 2, width 40, spacing 16 and a right edge at 200, index 1
            // goes to 160 and index 0 to 104.
            float typeTextX = typesRightSpacing- typesPaint.measureText(type)*((boundaries.size())-boundaryIndex) - typeTextSpacing*((boundaries.size())-boundaryIndex-1);
            canvas.drawText(type,typeTextX,valueTextY,typesPaint);

            typesPaint.getTextBounds(type,0,type.length(),typeTextRect);
            // The dot sits left of its label, separated by the mark spacing plus half the radius.
            float markCenterX = typeTextX-typeMarkSpacing-typeMarkRadius/2;
            // The dot's centre is half the text height above the baseline, which lines it up with
            // the label vertically.
            float markCenterY = valueTextY-typeTextRect.height()/2f;
            canvas.drawCircle(markCenterX, markCenterY, typeMarkRadius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The bar takes 30% of the height and the text baseline sits at 90%. Segment rectangles
        // are rebuilt here and on each update, from the current values and maximum.
        barHeight = (int) (MeasureSpec.getSize(heightMeasureSpec)*0.3f);
        // The bar takes the full width from the measure spec, whatever the measure mode is.
        barWidth = MeasureSpec.getSize(widthMeasureSpec);
        //calculate the background boundary
        calculateBackgroundBoundary();
        //calculate proportion boundaries
        calculateOthersBoundary();
    }


    /**
     * Setting the same maximum again does nothing. A smaller maximum makes calculateOthersBoundary
     * throw if the stored values now add up to more than it.
     */
    public void updateMaximumValue(int value){
        if (value == this.maximumValue)
            return;
        this.maximumValue = value;
        calculateOthersBoundary();
        postInvalidate();
    }

    /**
     * A null list is ignored. The list must have exactly one value per paint, and it replaces the
     * stored values. postInvalidate may be called from any thread.
     */
    public void updateNumericalValues(List<Float> datas){
        if (datas==null)
            return;
        if (datas.size()!= paints.size())
            throw new IllegalArgumentException("numericalValues size dose not match paints size");
        numericalValues.clear();
        numericalValues.addAll(datas);
        calculateOthersBoundary();
        postInvalidate();
    }
}
