package app.ui;

import android.graphics.Rect;

/**
 * Scores a size by how close its scale factor to the target is to 1 (upscaling is penalized
 * less steeply) and by how small the scaled size is relative to the target.
 */
public class AspectFitScorer extends ScaleStrategy {

  /**
   * The log tag.
   */
  private static final String TAG = AspectFitScorer.class.getSimpleName();

  @Override
  protected float getScore(Dimensions from, Dimensions to) {
    // A candidate with no area scores 0.
    if (from.width <= 0 || from.height <= 0) {
      return 0;
    }

    // Scale factor from the candidate to its scaled size; values above 1 are inverted.
    final int w = from.width;
    Dimensions offer = from.scaleCrop(to);
    float aspectScore = 1.0f * offer.width / w;
    if (aspectScore > 1) {
      // With an offered width twice the candidate's, the ratio 2 becomes 0.5^1.1 ≈ 0.47.
      aspectScore = (float) Math.pow(1f / aspectScore, 1.1);
    }

    // The smaller the scaled size compared to the target, the higher the score.
    float widthScore = 1f * offer.width / to.width;
    float heightScore = 1f * offer.height / to.height;
    // An offer equal to the target gives width and height scores of 1 and an area score of 1/(2·2)
    // = 0.25.
    float areaScore = 1f / (widthScore + heightScore) / (widthScore + heightScore);

    return aspectScore * areaScore;
  }

  @Override
  public Rect getCropRect(Dimensions from, Dimensions to) {
    Dimensions offer = from.scaleCrop(to);
    // Centres the target in the offer: an offer 120 wide with a target 100 wide gives leftCrop 10
    // and a rect from -10 to 110.
    int leftCrop = (offer.width - to.width) / 2;
    int topCrop  = (offer.height - to.height) / 2;
    return new Rect(-leftCrop, -topCrop,
            offer.width - leftCrop, offer.height - topCrop);
  }
}
