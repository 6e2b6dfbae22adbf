/*
 * Builds Android Animation objects from XML animation resources. createFromResource opens the
 * resource parser and hands it to createFromParser. Parse and I/O failures become a
 * Resources.NotFoundException carrying the id in hex, and the parser is closed on every path.
 * parseAnimation walks the elements at the current depth and maps each tag name to a built-in
 * animation type or to a class loaded by that name. For set elements it recurses, so nested
 * animations are added to their AnimationSet.
 */
package com.lorveno.loader;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.io.IOException;
import java.lang.reflect.Constructor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnimationLoader {

    /**
     * Loads an {@link Animation} object from a resource
     *
     * @param context Application context used to access resources
     * @param id The resource id of the animation to load
     * @return The animation object reference by the specified id
     * @throws Resources.NotFoundException
     */
    public static Animation createFromResource(Context context, int id)
            throws Resources.NotFoundException {

        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getAnimation(id);
            return createFromParser(context, parser);
        } catch (XmlPullParserException ex) {
            Resources.NotFoundException rnf = new Resources.NotFoundException(StringDecryptor.decrypt("")
                    + Integer.toHexString(id));
            // Both catch branches attach the original error as the cause, so callers see one
            // exception type without losing the reason.
            rnf.initCause(ex);
            throw rnf;
        } catch (IOException ex) {
            Resources.NotFoundException rnf = new Resources.NotFoundException(StringDecryptor.decrypt("")
                    + Integer.toHexString(id));
            rnf.initCause(ex);
            throw rnf;
        } finally {
            if (parser != null) parser.close();
        }
    }

    public static Animation createFromParser(Context context, XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // Xml.asAttributeSet exposes the parser's current attributes. The same AttributeSet object
        // goes to every constructor, so each animation reads the attributes of the tag the parser
        // is on when that animation is created.
        return parseAnimation(context, parser, null, Xml.asAttributeSet(parser));
    }

    public static Animation parseAnimation(Context c, XmlPullParser p, AnimationSet parent,
            AttributeSet attrs) throws XmlPullParserException, IOException {

        // The starting depth bounds the loop, which ends at the END_TAG closing this level or at
        // END_DOCUMENT; a recursive call for a set therefore consumes only that set's children.
        int depth = p.getDepth();
        Animation animation = null;

        while (((p.next() != XmlPullParser.END_TAG) ||
                p.getDepth() > depth) && p.getEventType() != XmlPullParser.END_DOCUMENT) {

            // Text, comments and end tags of deeper elements are skipped; only start tags create
            // animations.
            if (p.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = p.getName();
            if (name.equals(StringDecryptor.decrypt(""))) {
                animation = new AnimationSet(c, attrs);
                // Recursion fills the new set with its child elements before the loop moves on to
                // the siblings.
                parseAnimation(c, p, (AnimationSet) animation, attrs);
            } else if (name.equals(StringDecryptor.decrypt(""))) {
                animation = new AlphaAnimation(c, attrs);
            } else if (name.equals(StringDecryptor.decrypt(""))) {
                animation = new ScaleAnimation(c, attrs);
            } else if (name.equals(StringDecryptor.decrypt(""))) {
                animation = new RotateAnimation(c, attrs);
            } else if (name.equals(StringDecryptor.decrypt(""))) {
                animation = new TranslateAnimation(c, attrs);
            } else {
                // Any other tag is treated as a fully qualified class name with a public (Context,
                // AttributeSet) constructor. A failure in lookup or construction becomes a
                // RuntimeException built from the tag name and the cause message.
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Animation> animationClass =
                            (Class<? extends Animation>) Class.forName(name);
                    Constructor<? extends Animation> constructor =
                            animationClass.getConstructor(Context.class, AttributeSet.class);
                    animation = constructor.newInstance(c, attrs);
                } catch (Exception te) {
                    throw new RuntimeException(StringDecryptor.decrypt("") + p.getName() +
                            StringDecryptor.decrypt("") + te.getMessage());
                }
            }

            // At top level parent is null, so nothing is collected and only the most recent
            // element's animation survives the loop.
            if (parent != null) {
                parent.addAnimation(animation);
            }
        }

        // Returns the last animation created at this level, or null when no start tag was found.
        return animation;
    }
}
