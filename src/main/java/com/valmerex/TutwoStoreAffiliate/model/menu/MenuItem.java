/*
 * Describes one menu entry by three ints (top drawable, title resource and type), all fixed at
 * construction, while the subtitle text can change afterwards and starts as null.
 */
package com.valmerex.TutwoStoreAffiliate.model.menu;

public class MenuItem
{
	private int topDrawable;
	private String subTitle;

	private int titleRes;
	private int type;

    public MenuItem(int topDrawable, int titleRes, int type) {
        this.topDrawable = topDrawable;
        this.titleRes = titleRes;
        this.type = type;
    }

    public String getSubTitle() {
		return subTitle;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public int getTopDrawable() {
		return topDrawable;
	}

	public int getType() {
		return type;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
}
