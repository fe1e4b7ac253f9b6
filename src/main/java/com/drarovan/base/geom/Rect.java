package com.drarovan.base.geom;

public class Rect {
}
