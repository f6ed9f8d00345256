/*
 * Stand-in for the HarmonyOS SDK (working replacement): a component holding children in order.
 * Without a listener that handles them, its children are estimated with their layout configs and
 * arranged at their margins in their estimated sizes; the host draws them after the container.
 */
package ohos.agp.components;

import java.util.ArrayList;
import java.util.List;

import ohos.agp.render.Canvas;
import ohos.app.Context;

public class ComponentContainer extends Component {
    private final List<Component> mChildren = new ArrayList<>();
    private ArrangeListener mArrangeListener;

    public ComponentContainer(Context context) {
        super(context);
    }

    public interface ArrangeListener {
        boolean onArrange(int left, int top, int width, int height);
    }

    public static class LayoutConfig {
        public static final int MATCH_PARENT = -1;
        public static final int MATCH_CONTENT = -2;

        public int width = MATCH_CONTENT;
        public int height = MATCH_CONTENT;

        public LayoutConfig() {
        }

        public LayoutConfig(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public LayoutConfig(LayoutConfig source) {
            this(source.width, source.height);
        }

        /**
         * The attributes are not read; the config matches its content.
         */
        public LayoutConfig(Context context, AttrSet attrSet) {
        }
    }

    /**
     * Appends the child with the layout config it has.
     */
    public void addComponent(Component child) {
        mChildren.add(child);
    }

    public void addComponent(Component child, LayoutConfig config) {
        child.setLayoutConfig(config);
        mChildren.add(child);
    }

    public void addComponent(Component child, int index, LayoutConfig config) {
        child.setLayoutConfig(config);
        mChildren.add(index, child);
    }

    public void removeComponent(Component child) {
        mChildren.remove(child);
    }

    public void removeAllComponents() {
        mChildren.clear();
    }

    public int getChildCount() {
        return mChildren.size();
    }

    /**
     * Null for an index out of range.
     */
    public Component getComponentAt(int index) {
        return index >= 0 && index < mChildren.size() ? mChildren.get(index) : null;
    }

    public void setArrangeListener(ArrangeListener listener) {
        mArrangeListener = listener;
    }

    @Override
    void estimateByDefault(int widthEstimateConfig, int heightEstimateConfig) {
        for (Component child : mChildren) {
            LayoutConfig config = child.getLayoutConfig();
            child.estimateSize(
                    EstimateSpec.getChildSizeWithMode(config.width, widthEstimateConfig, EstimateSpec.UNCONSTRAINT),
                    EstimateSpec.getChildSizeWithMode(config.height, heightEstimateConfig, EstimateSpec.UNCONSTRAINT));
        }
        super.estimateByDefault(widthEstimateConfig, heightEstimateConfig);
    }

    @Override
    public void arrange(int left, int top, int width, int height) {
        super.arrange(left, top, width, height);
        if (mArrangeListener == null || !mArrangeListener.onArrange(left, top, width, height)) {
            for (Component child : mChildren) {
                child.arrange(child.getMarginLeft(), child.getMarginTop(), child.getEstimatedWidth(),
                        child.getEstimatedHeight());
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (Component child : mChildren) {
            child.draw(canvas);
        }
    }
}
