package com.velreria.beritaselebritis.mvc.controller.command;

import android.content.Context;

import com.nostra13.universalimageloader.utils.IoUtils;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.mvc.model.helper.CommonHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import org.puremvc.java.multicore.interfaces.INotification;
import org.puremvc.java.multicore.patterns.command.SimpleCommand;

/**
 * Runs at startup and copies the bundled content database only when the helper reports that none
 * exists, so later launches keep the existing file.
 */
public class StartupCommand extends SimpleCommand {
    // properties
    @Inject
    protected CommonHelper commonHelper;
    @Inject
    protected Context context;

    /**
     * Constructor
     */
    public StartupCommand() {
        super();
    }

    /**
     * execute
     *
     * Copies the bundled content database from the assets into the app's
     * databases folder when it does not exist yet.
     *
     * @param notification
     * @see org.puremvc.java.multicore.patterns.command.SimpleCommand#execute(org.puremvc.java.multicore.interfaces.INotification)
     */
    @Override
    public void execute(INotification notification) {
        // Fields are filled here rather than in the constructor, so commonHelper and context are
        // null until execute starts.
        Injector.inject(this);

        if (!commonHelper.databaseExists()) {
            InputStream input = null;
            OutputStream output = null;
            try {
                input = context.getAssets().open("databases/content.db");
                // Resolves to "<dataDir>/databases/content.db", the same folder that outputDir
                // names below.
                String outputFile = String.format("%s/%s/", context.getApplicationInfo().dataDir, "databases") + "content.db";
                File outputDir = new File(String.format("%s/%s/", context.getApplicationInfo().dataDir, "databases"));
                // The folder must exist before FileOutputStream opens the file, or it throws
                // FileNotFoundException.
                if (!outputDir.exists()) outputDir.mkdir();
                output = new FileOutputStream(outputFile);

                int length;
                byte[] buffer = new byte[1024];
                // read returns -1 at end of stream; each pass copies at most 1024 bytes and writes
                // only the count actually read.
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }

                output.flush();
                output.close();
                input.close();
            } catch (IOException e) {
                // Any IOException ends the copy here: the streams are closed, the partial file is
                // deleted so the next start copies again, and startup stops with the error.
                e.printStackTrace();
                IoUtils.closeSilently(output);
                IoUtils.closeSilently(input);
                new File(context.getApplicationInfo().dataDir, "databases/content.db").delete();
                throw new RuntimeException(e);
            }
        }
    }
}
