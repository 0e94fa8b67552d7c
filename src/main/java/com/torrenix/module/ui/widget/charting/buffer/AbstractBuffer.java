package com.torrenix.module.ui.widget.charting.buffer;

public abstract class AbstractBuffer<T>
{
	/**
	 * Float buffer that holds the fed values.
	 */
	public final float[] buffer;

	/**
	 * Index points to the next item that can be set.
	 */
	protected int index = 0;

	protected float phaseX = 1f;
	protected float phaseY = 1f;

	/**
	 * Initialization with the maximum length of the buffer.
	 */
	public AbstractBuffer(int size) {
		index = 0;
		// Capacity is fixed here; size() reports this length, not how many values were fed.
		buffer = new float[size];
	}

	public abstract void feed(T data);

	/**
	 * No-op by default; subclasses may override.
	 */
	public void limitFrom(int from) {
	}

	/**
	 * Resets the buffer index to 0 and makes the buffer reusable.
	 */
	public void reset() {
		// Old values stay in the array until feed overwrites them.
		index = 0;
	}

	public void setPhases(float phaseX, float phaseY) {
		this.phaseX = phaseX;
		this.phaseY = phaseY;
	}

	/**
	 * No-op by default; subclasses may override.
	 */
	public void limitTo(int to) {
	}

	public int size() {
		return buffer.length;
	}
}
