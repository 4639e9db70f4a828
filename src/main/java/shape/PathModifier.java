/*
 * Content that maps one ShapeData to another; MaskPathContent collects these and hands them to its
 * path animation.
 */
package shape;

import model.ShapeData;

public interface PathModifier extends Content {
    ShapeData modifyPath(ShapeData shapeData);
}
