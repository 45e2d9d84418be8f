/*
 * Asset fetcher that yields a ParcelFileDescriptor: loading opens the asset through the
 * AssetManager as a file descriptor and takes its parcel descriptor, and cleanup closes that
 * descriptor.
 */
package app.ui;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class ParcelFileDescriptorLoader extends AssetLoader<ParcelFileDescriptor> {
    public ParcelFileDescriptorLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected ParcelFileDescriptor loadFromAssets(AssetManager assetManager, String assetPath) throws IOException {
        return openDescriptor(assetManager, assetPath);
    }

    @Override
    protected void release(ParcelFileDescriptor data) throws IOException {
        closeDescriptor(data);
    }

    /**
     * openFd works only for assets stored uncompressed in the package; a compressed asset throws,
     * and loadData then reports it as a load failure.
     */
    protected ParcelFileDescriptor openDescriptor(AssetManager assetManager, String assetPath) throws IOException {
        return assetManager.openFd(assetPath).getParcelFileDescriptor();
    }

    protected void closeDescriptor(ParcelFileDescriptor fd) throws IOException {
        fd.close();
    }
}
