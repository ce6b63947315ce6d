/*
 * Robolectric tests check that the app's icon and banner come from the generated ids, and that
 * every field of the drawable, mipmap and raw id classes opens its resource. eachId reads those
 * fields by reflection and hands each id to a Check callback.
 */
package com.weldevel.cookingpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	interface Check
	{
		void open(int id) throws Exception;
	}

	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	private void eachId(Class<?> type, Check check) throws Exception
	{
		for (Field field : type.getFields())
		{
			// getInt(null) reads a static field, so any non-static or non-int field throws.
			int id = field.getInt(null);
			// A field whose name differs from its resource entry fails here, before opening.
			assertEquals(field.getName(), resources.getResourceEntryName(id));
			check.open(id);
		}
	}

	@Test
	public void startsWithIconAndBanner()
	{
		ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.mipmap.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}

	@Test
	public void eachImageIdOpensItsImage() throws Exception
	{
		Check image = id -> assertNotNull(resources.getDrawable(id, null));
		eachId(R.drawable.class, image);
		eachId(R.mipmap.class, image);
	}

	@Test
	public void eachRawIdOpensItsFile() throws Exception
	{
		eachId(R.raw.class, id ->
		{
			try (InputStream in = resources.openRawResource(id))
			{
				// Reading one byte proves the stream opens; an empty file returns -1 without
				// failing.
				in.read();
			}
		});
	}
}
