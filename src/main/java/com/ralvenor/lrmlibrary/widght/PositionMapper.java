package com.ralvenor.lrmlibrary.widght;

/**
 * Declares a mapping from one int position to another.
 */
public interface PositionMapper
{
  public int mapPosition(int position);
}
