/*
 * Declares fourteen calls on a binder-backed location service. Since it extends IInterface, each
 * call may cross a process boundary, and every method declares RemoteException for a failed
 * transaction. Most calls pass parcel or region objects; registerListener returns a ResultParcel
 * and getStatus a StatusParcel.
 */
package app.ui;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationManager extends IInterface {
    Location getLastLocation() throws RemoteException;

    void addRegion(Region region) throws RemoteException;

    void unregisterListener(String value) throws RemoteException;

    void removeRegion(Region region) throws RemoteException;

    void addListener(ListenerParcel parcel) throws RemoteException;

    void setFlags(int value) throws RemoteException;

    void queryLocationAvailability(QueryParcel queryParcel) throws RemoteException;

    boolean isMockMode() throws RemoteException;

    ResultParcel registerListener(LocationManagerRequestParcel locationManagerRequestParcel) throws RemoteException;

    StatusParcel getStatus() throws RemoteException;

    void setLocationSettings(SettingsParcel settingsParcel) throws RemoteException;

    void setMockLocation(MockLocationParcel mockLocationParcel) throws RemoteException;

    void setMockMode(boolean enabled) throws RemoteException;

    void flush() throws RemoteException;
}
