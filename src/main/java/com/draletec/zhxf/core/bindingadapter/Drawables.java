/*
 * Builds a view's background from shape values given per state (normal, checked, checkable,
 * enabled, focused, pressed, selected): for each state a given drawable, or else a GradientDrawable
 * made from its shape, solid, stroke, corner, gradient, size, margin and ring values (lengths in
 * dp). A state with neither is left out, and a view with no state set keeps its background. The
 * states go into a ProxyDrawable, which shows the first that matches: checked, focused, pressed and
 * selected come before checkable and enabled, which most views always are, and the normal one last
 * as the fallback.
 */
package com.draletec.zhxf.core.bindingadapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;

public class Drawables {

    /**
     * Every state has its own group of the same 29 values in the same order, then one Drawable per
     * state at the end; boxed Integer and Float values mean unset when null, and primitive lengths
     * mean unset when 0 or less.
     */
    public static void setViewBackground(View view,
            int shapeMode, Integer solidColor, int strokeColor, float strokeWidth, float strokeDash, float strokeDashGap, float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB,
            Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType, Float gradientCenterX, Float gradientCenterY, float gradientRadius, float width, float height, float marginLeft, float marginTop, float marginRight, float marginBottom, float ringThickness, float ringThicknessRatio, float ringInnerRadius, float ringInnerRadiusRatio,
            int checkedShapeMode, Integer checkedSolidColor, int checkedStrokeColor, float checkedStrokeWidth, float checkedStrokeDash, float checkedStrokeDashGap, float checkedRadius, float checkedRadiusLT, float checkedRadiusLB, float checkedRadiusRT, float checkedRadiusRB,
            Integer checkedStartColor, Integer checkedCenterColor, Integer checkedEndColor, int checkedOrientation, int checkedGradientType, Float checkedGradientCenterX, Float checkedGradientCenterY, float checkedGradientRadius, float checkedWidth, float checkedHeight, float checkedMarginLeft, float checkedMarginTop, float checkedMarginRight, float checkedMarginBottom, float checkedRingThickness, float checkedRingThicknessRatio, float checkedRingInnerRadius, float checkedRingInnerRadiusRatio,
            int checkableShapeMode, Integer checkableSolidColor, int checkableStrokeColor, float checkableStrokeWidth, float checkableStrokeDash, float checkableStrokeDashGap, float checkableRadius, float checkableRadiusLT, float checkableRadiusLB, float checkableRadiusRT, float checkableRadiusRB,
            Integer checkableStartColor, Integer checkableCenterColor, Integer checkableEndColor, int checkableOrientation, int checkableGradientType, Float checkableGradientCenterX, Float checkableGradientCenterY, float checkableGradientRadius, float checkableWidth, float checkableHeight, float checkableMarginLeft, float checkableMarginTop, float checkableMarginRight, float checkableMarginBottom, float checkableRingThickness, float checkableRingThicknessRatio, float checkableRingInnerRadius, float checkableRingInnerRadiusRatio,
            int enabledShapeMode, Integer enabledSolidColor, int enabledStrokeColor, float enabledStrokeWidth, float enabledStrokeDash, float enabledStrokeDashGap, float enabledRadius, float enabledRadiusLT, float enabledRadiusLB, float enabledRadiusRT, float enabledRadiusRB,
            Integer enabledStartColor, Integer enabledCenterColor, Integer enabledEndColor, int enabledOrientation, int enabledGradientType, Float enabledGradientCenterX, Float enabledGradientCenterY, float enabledGradientRadius, float enabledWidth, float enabledHeight, float enabledMarginLeft, float enabledMarginTop, float enabledMarginRight, float enabledMarginBottom, float enabledRingThickness, float enabledRingThicknessRatio, float enabledRingInnerRadius, float enabledRingInnerRadiusRatio,
            int focusedShapeMode, Integer focusedSolidColor, int focusedStrokeColor, float focusedStrokeWidth, float focusedStrokeDash, float focusedStrokeDashGap, float focusedRadius, float focusedRadiusLT, float focusedRadiusLB, float focusedRadiusRT, float focusedRadiusRB,
            Integer focusedStartColor, Integer focusedCenterColor, Integer focusedEndColor, int focusedOrientation, int focusedGradientType, Float focusedGradientCenterX, Float focusedGradientCenterY, float focusedGradientRadius, float focusedWidth, float focusedHeight, float focusedMarginLeft, float focusedMarginTop, float focusedMarginRight, float focusedMarginBottom, float focusedRingThickness, float focusedRingThicknessRatio, float focusedRingInnerRadius, float focusedRingInnerRadiusRatio,
            int pressedShapeMode, Integer pressedSolidColor, int pressedStrokeColor, float pressedStrokeWidth, float pressedStrokeDash, float pressedStrokeDashGap, float pressedRadius, float pressedRadiusLT, float pressedRadiusLB, float pressedRadiusRT, float pressedRadiusRB,
            Integer pressedStartColor, Integer pressedCenterColor, Integer pressedEndColor, int pressedOrientation, int pressedGradientType, Float pressedGradientCenterX, Float pressedGradientCenterY, float pressedGradientRadius, float pressedWidth, float pressedHeight, float pressedMarginLeft, float pressedMarginTop, float pressedMarginRight, float pressedMarginBottom, float pressedRingThickness, float pressedRingThicknessRatio, float pressedRingInnerRadius, float pressedRingInnerRadiusRatio,
            int selectedShapeMode, Integer selectedSolidColor, int selectedStrokeColor, float selectedStrokeWidth, float selectedStrokeDash, float selectedStrokeDashGap, float selectedRadius, float selectedRadiusLT, float selectedRadiusLB, float selectedRadiusRT, float selectedRadiusRB,
            Integer selectedStartColor, Integer selectedCenterColor, Integer selectedEndColor, int selectedOrientation, int selectedGradientType, Float selectedGradientCenterX, Float selectedGradientCenterY, float selectedGradientRadius, float selectedWidth, float selectedHeight, float selectedMarginLeft, float selectedMarginTop, float selectedMarginRight, float selectedMarginBottom, float selectedRingThickness, float selectedRingThicknessRatio, float selectedRingInnerRadius, float selectedRingInnerRadiusRatio,
            Drawable drawable, Drawable checkedDrawable, Drawable checkableDrawable, Drawable enabledDrawable, Drawable focusedDrawable, Drawable pressedDrawable, Drawable selectedDrawable) {
        // Multiplies every dp length below into pixels, e.g. a 1.5 dp stroke at density 3 becomes
        // 4.5 and is cast to 4 px.
        float density = view.getResources().getDisplayMetrics().density;
        ProxyDrawable proxy = new ProxyDrawable();
        // Compound |= on booleans always evaluates its right side, so every state below is added
        // even after one has succeeded; a short-circuit || would stop adding after the first
        // success.
        boolean added = false;
        // States are handed to the proxy in this order, checked first.
        added |= add(proxy, new int[]{android.R.attr.state_checked}, checkedDrawable, density,
                checkedShapeMode, checkedSolidColor, checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashGap, checkedRadius, checkedRadiusLT, checkedRadiusLB, checkedRadiusRT, checkedRadiusRB, checkedStartColor, checkedCenterColor, checkedEndColor, checkedOrientation, checkedGradientType, checkedGradientCenterX, checkedGradientCenterY, checkedGradientRadius, checkedWidth, checkedHeight, checkedMarginLeft, checkedMarginTop, checkedMarginRight, checkedMarginBottom, checkedRingThickness, checkedRingThicknessRatio, checkedRingInnerRadius, checkedRingInnerRadiusRatio);
        added |= add(proxy, new int[]{android.R.attr.state_focused}, focusedDrawable, density,
                focusedShapeMode, focusedSolidColor, focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashGap, focusedRadius, focusedRadiusLT, focusedRadiusLB, focusedRadiusRT, focusedRadiusRB, focusedStartColor, focusedCenterColor, focusedEndColor, focusedOrientation, focusedGradientType, focusedGradientCenterX, focusedGradientCenterY, focusedGradientRadius, focusedWidth, focusedHeight, focusedMarginLeft, focusedMarginTop, focusedMarginRight, focusedMarginBottom, focusedRingThickness, focusedRingThicknessRatio, focusedRingInnerRadius, focusedRingInnerRadiusRatio);
        added |= add(proxy, new int[]{android.R.attr.state_pressed}, pressedDrawable, density,
                pressedShapeMode, pressedSolidColor, pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashGap, pressedRadius, pressedRadiusLT, pressedRadiusLB, pressedRadiusRT, pressedRadiusRB, pressedStartColor, pressedCenterColor, pressedEndColor, pressedOrientation, pressedGradientType, pressedGradientCenterX, pressedGradientCenterY, pressedGradientRadius, pressedWidth, pressedHeight, pressedMarginLeft, pressedMarginTop, pressedMarginRight, pressedMarginBottom, pressedRingThickness, pressedRingThicknessRatio, pressedRingInnerRadius, pressedRingInnerRadiusRatio);
        added |= add(proxy, new int[]{android.R.attr.state_selected}, selectedDrawable, density,
                selectedShapeMode, selectedSolidColor, selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash, selectedStrokeDashGap, selectedRadius, selectedRadiusLT, selectedRadiusLB, selectedRadiusRT, selectedRadiusRB, selectedStartColor, selectedCenterColor, selectedEndColor, selectedOrientation, selectedGradientType, selectedGradientCenterX, selectedGradientCenterY, selectedGradientRadius, selectedWidth, selectedHeight, selectedMarginLeft, selectedMarginTop, selectedMarginRight, selectedMarginBottom, selectedRingThickness, selectedRingThicknessRatio, selectedRingInnerRadius, selectedRingInnerRadiusRatio);
        // Checkable and enabled go after the focused, pressed and selected states.
        added |= add(proxy, new int[]{android.R.attr.state_checkable}, checkableDrawable, density,
                checkableShapeMode, checkableSolidColor, checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashGap, checkableRadius, checkableRadiusLT, checkableRadiusLB, checkableRadiusRT, checkableRadiusRB, checkableStartColor, checkableCenterColor, checkableEndColor, checkableOrientation, checkableGradientType, checkableGradientCenterX, checkableGradientCenterY, checkableGradientRadius, checkableWidth, checkableHeight, checkableMarginLeft, checkableMarginTop, checkableMarginRight, checkableMarginBottom, checkableRingThickness, checkableRingThicknessRatio, checkableRingInnerRadius, checkableRingInnerRadiusRatio);
        added |= add(proxy, new int[]{android.R.attr.state_enabled}, enabledDrawable, density,
                enabledShapeMode, enabledSolidColor, enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashGap, enabledRadius, enabledRadiusLT, enabledRadiusLB, enabledRadiusRT, enabledRadiusRB, enabledStartColor, enabledCenterColor, enabledEndColor, enabledOrientation, enabledGradientType, enabledGradientCenterX, enabledGradientCenterY, enabledGradientRadius, enabledWidth, enabledHeight, enabledMarginLeft, enabledMarginTop, enabledMarginRight, enabledMarginBottom, enabledRingThickness, enabledRingThicknessRatio, enabledRingInnerRadius, enabledRingInnerRadiusRatio);
        // The normal group uses a state set holding only 0 and is added after every specific
        // state.
        added |= add(proxy, new int[]{0}, drawable, density,
                shapeMode, solidColor, strokeColor, strokeWidth, strokeDash, strokeDashGap, radius, radiusLT, radiusLB, radiusRT, radiusRB, startColor, centerColor, endColor, orientation, gradientType, gradientCenterX, gradientCenterY, gradientRadius, width, height, marginLeft, marginTop, marginRight, marginBottom, ringThickness, ringThicknessRatio, ringInnerRadius, ringInnerRadiusRatio);
        // If no group had a drawable, a solid color, a stroke or a gradient color, the view's
        // existing background stays untouched.
        if (added) {
            view.setBackground(proxy);
        }
    }

    /**
     * Returns true only when it put a drawable into the proxy for stateSet.
     */
    private static boolean add(ProxyDrawable proxy, int[] stateSet, Drawable drawable, float density,
            int shapeMode, Integer solidColor, int strokeColor, float strokeWidth, float strokeDash, float strokeDashGap, float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB,
            Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType, Float gradientCenterX, Float gradientCenterY, float gradientRadius, float width, float height, float marginLeft, float marginTop, float marginRight, float marginBottom, float ringThickness, float ringThicknessRatio, float ringInnerRadius, float ringInnerRadiusRatio) {
        // Shape, radius, size or margin values alone do not count as set, e.g. a state with only
        // radius 8 is skipped.
        if (drawable == null && solidColor == null && strokeWidth <= 0 && startColor == null && endColor == null) {
            return false;
        }
        // A given drawable wins; all shape, color, stroke, gradient, size and ring values for that
        // state are then ignored, and only the margins still apply.
        if (drawable == null) {
            GradientDrawable shape = new GradientDrawable();
            // shapeMode is passed straight to GradientDrawable, whose constants are 0 rectangle, 1
            // oval, 2 line and 3 ring.
            shape.setShape(shapeMode);
            if (solidColor != null) {
                shape.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                // Stroke width is truncated to whole pixels, while dash and gap stay fractional; a
                // dash of 0 draws a solid line, e.g. width 1 dp at density 2.75 becomes 2 px.
                shape.setStroke((int) (strokeWidth * density), strokeColor, strokeDash * density, strokeDashGap * density);
            }
            // Any positive per-corner radius takes over from radius, and the corners left unset
            // become square; e.g. only radiusLT 8 rounds the top-left corner and ignores radius.
            if (radiusLT > 0 || radiusRT > 0 || radiusRB > 0 || radiusLB > 0) {
                float lt = radiusLT * density, rt = radiusRT * density, rb = radiusRB * density, lb = radiusLB * density;
                // GradientDrawable reads x and y pairs in the order top-left, top-right,
                // bottom-right, bottom-left.
                shape.setCornerRadii(new float[]{lt, lt, rt, rt, rb, rb, lb, lb});
            } else if (radius > 0) {
                shape.setCornerRadius(radius * density);
            }
            // A gradient needs both a start and an end color; a center color only adds a middle
            // stop. Because setColors is called after setColor, the gradient replaces any solid
            // fill.
            if (startColor != null && endColor != null) {
                shape.setColors(centerColor == null ? new int[]{startColor, endColor}
                        : new int[]{startColor, centerColor, endColor});
                // orientation is an index into the Orientation enum, e.g. 0 TOP_BOTTOM and 6
                // LEFT_RIGHT; a value outside 0 to 7 throws ArrayIndexOutOfBoundsException.
                shape.setOrientation(GradientDrawable.Orientation.values()[orientation]);
                // GradientDrawable's types are 0 linear, 1 radial and 2 sweep.
                shape.setGradientType(gradientType);
                if (gradientCenterX != null && gradientCenterY != null) {
                    // The center is a fraction of the bounds, not a length, so it is not scaled by
                    // density, and it is applied only when both coordinates are given.
                    shape.setGradientCenter(gradientCenterX, gradientCenterY);
                }
                if (gradientRadius > 0) {
                    // The radius is used by radial gradients and is converted from dp to pixels
                    // like the other lengths.
                    shape.setGradientRadius(gradientRadius * density);
                }
            }
            if (width > 0 || height > 0) {
                // Sets the intrinsic size, and a side left unset is passed as 0, e.g. width 10 dp
                // at density 2 with no height gives setSize(20, 0).
                shape.setSize((int) (width * density), (int) (height * density));
            }
            // The ring setters need API 29, so on older systems a ring shape keeps
            // GradientDrawable's default thickness and inner radius.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ringThickness > 0) shape.setThickness((int) (ringThickness * density));
                // Ratios are relative to the drawable's width, so unlike thickness and inner
                // radius they are not scaled by density.
                if (ringThicknessRatio > 0) shape.setThicknessRatio(ringThicknessRatio);
                if (ringInnerRadius > 0) shape.setInnerRadius((int) (ringInnerRadius * density));
                if (ringInnerRadiusRatio > 0) shape.setInnerRadiusRatio(ringInnerRadiusRatio);
            }
            drawable = shape;
        }
        // Margins wrap either a given or a built drawable in an inset, e.g. marginLeft 4 dp at
        // density 2 insets the left edge by 8 px.
        if (marginLeft > 0 || marginTop > 0 || marginRight > 0 || marginBottom > 0) {
            drawable = new InsetDrawable(drawable, (int) (marginLeft * density), (int) (marginTop * density),
                    (int) (marginRight * density), (int) (marginBottom * density));
        }
        // The state's drawable goes in only after any inset is applied, so the proxy holds the
        // wrapped drawable.
        proxy.addState(stateSet, drawable);
        return true;
    }
}
