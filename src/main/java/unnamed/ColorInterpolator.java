/*
 * Blends two packed ARGB ints. Each RGB channel is decoded to linear light, mixed, and then
 * re-encoded. For example, a half mix of black and white comes out near 188 per channel, not 128.
 */
package unnamed;

/**
 * Interpolates between two colors in the sRGB color space. Alpha values are
 * interpolated linearly.
 */
public class ColorInterpolator  {

	/**
	 * Converts one 0–1 sRGB channel to linear light, using the linear segment at or below 0.04045.
	 */
	private static float decodeSRGB(float v) {
		return (v <= 0.04045f) ? v / 12.92f : (float) Math
				.pow((v + 0.055f) / 1.055f, 2.4f);
	}

	private static float encodeSRGB(float v) {

		return (v <= 0.0031308f) ? v * 12.92f : (float) (1.055f
				* Math.pow(v, 1.f / 2.4f) - 0.055f);
	}

	/**
	 * Fraction 0 returns about start and 1 returns about end. Alpha, for example 0 to 255 at 0.5,
	 * gives 128.
	 */
	public static int evaluate(float fraction,
			int start, int end) {

		float startA = ((start >> 24) & 0xff) / 255.0f;
		float startR = decodeSRGB(((start >> 16) & 0xff) / 255.0f);
		float startG = decodeSRGB(((start >> 8) & 0xff) / 255.0f);
		float startB = decodeSRGB((start & 0xff) / 255.0f);

		float endR = decodeSRGB(((end >> 16) & 0xff) / 255.0f);
		float endG = decodeSRGB(((end >> 8) & 0xff) / 255.0f);
		float endB = decodeSRGB((end & 0xff) / 255.0f);

		// blend applied separately for R,G,B,A
		float r = (float) encodeSRGB(startR + ((endR - startR) * fraction)) * 255.0f;
		float g = (float) encodeSRGB(startG + ((endG - startG) * fraction)) * 255.0f;
		float b = (float) encodeSRGB(startB + ((endB - startB) * fraction)) * 255.0f;
		int a = (int) Math.round(255 * (startA + fraction * (((end >> 24) & 0xff)/255.0f -startA))) << 24;
		return a | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
	}
}
