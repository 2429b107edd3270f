/*
 * Draws a bar by clipping a fill sprite to the share of the value within a range. The range and
 * value are kept together, and every change recomputes the clip. Orientation 0 fills left to
 * right, 1 bottom to top; other values leave the clip as it is.
 */
package com.valritor.idioms;

class c_ProgressBar extends c_Sprite {
	int m__orientation = 0;
	c_FillBar m__fill = null;
	float m__value = .0f;
	float m__minValue = .0f;
	float m__maxValue = .0f;

	/**
	 * Example: range 0 to 200, value 50 gives fraction 0.25, so a 120-wide image clips to 30, or
	 * an 80-high image clips to 20 with clipY 60.
	 */
	public final void p_setValue(float value, boolean skipIfUnchanged) {
		float clamped = bb_math.g_Clamp2(value, this.m__minValue,
				this.m__maxValue);
		if (clamped == this.m__value && skipIfUnchanged) {
			return;
		}
		this.m__value = clamped;
		float fraction = 0.0f;
		// An empty or inverted range leaves the fraction at 0 instead of dividing by zero or less.
		if ((this.m__maxValue - this.m__minValue) > 0.0f) {
			fraction = (clamped - this.m__minValue)
					/ (this.m__maxValue - this.m__minValue);
		}
		if (this.m__orientation == 0) {
			this.m__fill.m_clipWidth = fraction * this.m__fill.p_image().p_Width();
		} else if (this.m__orientation == 1) {
			// Vertical bars fill from the bottom up
			this.m__fill.m_clipHeight = this.m__fill.p_image().p_Height() * fraction;
			this.m__fill.m_clipY = this.m__fill.p_image().p_Height()
					- this.m__fill.m_clipHeight;
		}
		if (p_visible()) {
			bb_director.g_invalidated = true;
		}
	}

	/**
	 * Passing false forces the clamp and clip to be redone even if the stored value stays the
	 * same.
	 */
	public final void p_setRange(float minValue, float maxValue) {
		this.m__minValue = minValue;
		this.m__maxValue = maxValue;
		p_setValue(this.m__value, false);
	}

	public final c_ProgressBar m_ProgressBar_new(float value, float minValue, float maxValue,
			c_Image background, c_Image fillImage, int orientation) {
		super.m_Sprite_new(background);
		this.m__orientation = orientation;
		this.m__fill = new c_FillBar().m_FillBar_new(fillImage);
		this.m__fill.p_setAnchorPoint(0.0f, 0.0f);
		this.m__fill.p_setPosition(0.0f, 0.0f);
		p_addChild(this.m__fill);
		// Set before p_setRange, which then clamps it and draws the first fill.
		this.m__value = value;
		p_setRange(minValue, maxValue);
		return this;
	}

	public final c_ProgressBar m_ProgressBar_new2() {
		super.m_Sprite_new3();
		return this;
	}

	/**
	 * Only a three-element color tints the fill; any other length clears it.
	 */
	public final void p_setFillColor(int[] color) {
		if (bb_std_lang.length(color) == 3) {
			this.m__fill.p_setColor2(color);
		} else {
			this.m__fill.p_clearColor();
		}
	}
}
